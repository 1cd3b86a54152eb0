/*
 * Holds one transit plan: AMap's BusPath, display strings, start and end names and positions, and
 * the ordered BusPlanSetpModel steps. Parcelling nests: the steps list carries each step, each
 * step carries its BusTextItemModel list, and each of those carries its BusStationItem list, so
 * one writeToParcel call serialises the whole tree. Reading must mirror writing at every level.
 */
package belneza.com.cn.ui.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

import java.util.ArrayList;
import java.util.List;

public class BusTranslateModel implements Parcelable {

    public String busTitle;
    public BusPath buspath;
    public String Time;
    public String Long;
    public String walkLong;
    public int Number;
    public String StartName;
    public String EndName;
    /**
     * Filled by readList in the Parcel constructor, so it must already exist; the initialiser
     * keeps it non-null and empty for new instances too.
     */
    public List<BusPlanSetpModel> steps = new ArrayList<BusPlanSetpModel>();
    public LatLonPoint StartLaLon;
    public LatLonPoint EndLaLon;

    public BusTranslateModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busTitle);
        // BusPath is itself Parcelable in AMap; a null path is written as null and read back as
        // null.
        dest.writeParcelable(this.buspath, flags);
        dest.writeString(this.Time);
        dest.writeString(this.Long);
        dest.writeString(this.walkLong);
        dest.writeInt(this.Number);
        dest.writeString(this.StartName);
        dest.writeString(this.EndName);
        dest.writeList(this.steps);
        dest.writeParcelable(this.StartLaLon, flags);
        dest.writeParcelable(this.EndLaLon, flags);
    }

    /**
     * Package-private: outside code rebuilds instances through CREATOR, which calls this with the
     * Parcel positioned at the first field.
     */
    BusTranslateModel(Parcel in) {
        this.busTitle = in.readString();
        this.buspath = in.readParcelable(BusPath.class.getClassLoader());
        this.Time = in.readString();
        this.Long = in.readString();
        this.walkLong = in.readString();
        this.Number = in.readInt();
        this.StartName = in.readString();
        this.EndName = in.readString();
        in.readList(this.steps, BusPlanSetpModel.class.getClassLoader());
        this.StartLaLon = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.EndLaLon = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<BusTranslateModel> CREATOR = new Parcelable.Creator<BusTranslateModel>() {
        @Override
        public BusTranslateModel createFromParcel(Parcel source) {
            return new BusTranslateModel(source);
        }

        @Override
        public BusTranslateModel[] newArray(int size) {
            return new BusTranslateModel[size];
        }
    };
}
