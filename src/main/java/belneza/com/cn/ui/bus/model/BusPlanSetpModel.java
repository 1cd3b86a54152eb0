/*
 * One element of BusTranslateModel.steps: a mix of names, integer counts, two AMap LatLonPoint
 * positions and two lists, made Parcelable. writeToParcel and the Parcel constructor move the same
 * fields in the same order, and CREATOR is how the framework rebuilds an instance from that
 * stream. Nested BusTextItemModel entries travel inside it through busItemList.
 */
package belneza.com.cn.ui.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class BusPlanSetpModel implements Parcelable {
    public int Type;
    public String Start;
    public int Walk;
    public String UpStation;
    public String DownStation;
    public String BusNum;
    /**
     * Initialised empty so the Parcel constructor can append into it with readList; writeList
     * stores each BusTextItemModel as a Parcelable value.
     */
    public List<BusTextItemModel> busItemList = new ArrayList<BusTextItemModel>();
    public String End;
    public com.amap.api.services.core.LatLonPoint upLatLon;
    public com.amap.api.services.core.LatLonPoint downLatLon;
    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel keeps this fresh empty
     * list.
     */
    public List<BusPlanWaitTimeModel> busWaitTimeList = new ArrayList<BusPlanWaitTimeModel>();
    //经过几个站点
    public int count;
    public int time;

    public BusPlanSetpModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in the Parcel constructor field for field;
        // inserting a field in only one place shifts every later read.
        dest.writeInt(this.Type);
        dest.writeString(this.Start);
        dest.writeInt(this.Walk);
        dest.writeString(this.UpStation);
        dest.writeString(this.DownStation);
        dest.writeString(this.BusNum);
        dest.writeList(this.busItemList);
        dest.writeString(this.End);
        // writeParcelable accepts null and readParcelable then returns null, so an unset position
        // round-trips as null.
        dest.writeParcelable(this.upLatLon, flags);
        dest.writeParcelable(this.downLatLon, flags);
        dest.writeInt(this.count);
        dest.writeInt(this.time);
    }

    BusPlanSetpModel(Parcel in) {
        this.Type = in.readInt();
        this.Start = in.readString();
        this.Walk = in.readInt();
        this.UpStation = in.readString();
        this.DownStation = in.readString();
        this.BusNum = in.readString();
        // The class loader lets readList find BusTextItemModel.CREATOR for each element it
        // appends.
        in.readList(this.busItemList, BusTextItemModel.class.getClassLoader());
        this.End = in.readString();
        this.upLatLon = in.readParcelable(com.amap.api.services.core.LatLonPoint.class.getClassLoader());
        this.downLatLon = in.readParcelable(com.amap.api.services.core.LatLonPoint.class.getClassLoader());
        this.count = in.readInt();
        this.time = in.readInt();
    }

    public static final Parcelable.Creator<BusPlanSetpModel> CREATOR = new Parcelable.Creator<BusPlanSetpModel>() {
        @Override
        public BusPlanSetpModel createFromParcel(Parcel source) {
            return new BusPlanSetpModel(source);
        }

        @Override
        public BusPlanSetpModel[] newArray(int size) {
            return new BusPlanSetpModel[size];
        }
    };
}
