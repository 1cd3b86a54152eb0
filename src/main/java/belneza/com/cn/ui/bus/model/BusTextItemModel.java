/*
 * Holds a line id and name, a list of AMap BusStationItem values and three integer counters, made
 * Parcelable so it can travel inside BusPlanSetpModel.busItemList. Writing and reading follow one
 * fixed field order, and CREATOR rebuilds instances from a Parcel.
 */
package belneza.com.cn.ui.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class BusTextItemModel implements Parcelable {
    public String busMapLineid;
    public List<BusStationItem> busStationList = new ArrayList<BusStationItem>();
    public String busLineName;
    /**
     * Starts at -2 instead of 0; writeInt and readInt carry it unchanged, so -2 survives a round
     * trip.
     */
    public int busCount = -2;
    public int busTime;
    public int getWaitTimeStation = 0;

    public BusTextItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busMapLineid);
        dest.writeList(this.busStationList);
        dest.writeString(this.busLineName);
        dest.writeInt(this.busCount);
        dest.writeInt(this.busTime);
        dest.writeInt(this.getWaitTimeStation);
    }

    BusTextItemModel(Parcel in) {
        this.busMapLineid = in.readString();
        // Appends to the list created by the field initialiser; the BusStationItem class loader is
        // what resolves each element's creator.
        in.readList(this.busStationList, BusStationItem.class.getClassLoader());
        this.busLineName = in.readString();
        this.busCount = in.readInt();
        this.busTime = in.readInt();
        this.getWaitTimeStation = in.readInt();
    }

    public static final Parcelable.Creator<BusTextItemModel> CREATOR = new Parcelable.Creator<BusTextItemModel>() {
        @Override
        public BusTextItemModel createFromParcel(Parcel source) {
            return new BusTextItemModel(source);
        }

        @Override
        public BusTextItemModel[] newArray(int size) {
            return new BusTextItemModel[size];
        }
    };
}
