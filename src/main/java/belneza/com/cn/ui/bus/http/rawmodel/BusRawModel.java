/*
 * Holds one bus record as seven string fields and can be passed between Android components as a
 * Parcelable. The static helpers form a chain: getBusType turns a raw type code, or a list of
 * records, into a category from 0 to 3. getBusTypeDrawable and getBusTypeString then turn that
 * category into an icon resource and a label.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import android.os.Parcel;
import android.os.Parcelable;

import belneza.com.cn.ui.R;

import java.util.List;

/**
 * 获得当前的线路
 */
public class BusRawModel implements Parcelable {

    public String i; // 公交id
    public String si;
    public String t; // 公交类型
    public String lo;
    public String la;
    public String no;
    public String sub;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must take the
     * same position in both.
     */
    protected BusRawModel(Parcel in) {
        i = in.readString();
        si = in.readString();
        t = in.readString();
        lo = in.readString();
        la = in.readString();
        no = in.readString();
        sub = in.readString();
    }

    /**
     * Codes "1" and "8" give 1, codes "2", "4", "5", "6", "10" and "11" give 2, and codes "3", "7"
     * and "9" give 3; any other code gives 0. The argument must not be null, since a switch on a
     * null String throws NullPointerException.
     */
    public static int getBusType(String busType) {
        
        switch (busType) {
            case "1":
            case "8":
                return 1; //普通
            case "2":
            case "10":
            case "11":
            case "5":
            case "6":
            case "4":
                return 2;//短线
            case "3":
            case "7":
            case "9":
                return 3; //快车
            default:
                return 0;
        }
    }

    /**
     * Two or more records give 1 whatever their codes, exactly one gives that record's category,
     * and an empty list gives 0. Example: a single record with t "7" gives 3.
     */
    public static int getBusType(List<BusRawModel> list) {
        return list.size() > 1 ? 1 : list.size() > 0 ? getBusType(list.get(0).t) : 0;
    }
    
    /**
     * Categories outside 1 to 3, including 0 for an unknown code, fall back to the icon used for
     * 1.
     */
    public static int getBusTypeDrawable(int busType){
        
        switch (busType) {
            case 1:
                return R.drawable.bus_normal;
            case 2:
                return R.drawable.bus_short;
            case 3:
                return R.drawable.bus_fast;
           
        }
        return R.drawable.bus_normal;
        
        
    }
    
    /**
     * Like the icon lookup, any category other than 2 or 3, including 0, gives the label for 1.
     */
    public static String getBusTypeString(int busType){
        
        switch (busType) {
            case 1:
                return "普通"; 
            case 2:
                return "短线";
            case 3:
                return  "快车";
           
        }
        
        return "普通";
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(i);
        dest.writeString(si);
        dest.writeString(t);
        dest.writeString(lo);
        dest.writeString(la);
        dest.writeString(no);
        dest.writeString(sub);
    }

    public static final Creator<BusRawModel> CREATOR = new Creator<BusRawModel>() {
        @Override
        public BusRawModel createFromParcel(Parcel in) {
            return new BusRawModel(in);
        }

        @Override
        public BusRawModel[] newArray(int size) {
            return new BusRawModel[size];
        }
    };
}
