/*
 * Holds one parking lot's details as strings plus a space count, and can be passed between screens
 * as a Parcelable. The name, address and coordinate setters also copy their values into placeInfo,
 * a ParkPoint used for map display. writeToParcel writes nine fields in a fixed order, and the
 * creator reads them back in that same order. placeInfo is not parceled, so rebuildPlaceInfo can
 * rebuild it from the restored strings. toInfoString and toString build a joined string and a
 * labelled text summary.
 */
package xxt.com.cn.ui.park;

import android.os.Parcel;
import android.os.Parcelable;

import xxt.com.cn.basic.ParkPoint;
import xxt.com.cn.map.NgeoPoint;

public class ListViewItem implements Parcelable {
	String parkName = "";
	String address = "";
	String parkType = "";
	String chargeStandard = "";
	String phone = "";
	/**
	 * Set to -1 when setSpaceCount receives text that is not an integer.
	 */
	int spaceCount = 0;
	String extraInfo = "";
	/**
	 * Both coordinates are kept exactly as received and are parsed with Double.valueOf only when a
	 * point is built.
	 */
	String latitude = "";	//纬度
	String longitude = "";	//经度
	/**
	 * This is not written to the parcel.
	 */
	ParkPoint placeInfo;
	//针对空闲车位的初始化
	public ListViewItem(){
		super();
		this.parkName = "";
		this.address = "";
		this.parkType = "";
		this.chargeStandard = "";
		this.phone = "";
		this.spaceCount = 0;
		this.extraInfo = "";
		this.latitude = "";
		this.longitude = "";
		// The constructor always creates a ParkPoint, so the setters that write through placeInfo
		// never hit null.
		this.placeInfo = new ParkPoint();
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ListViewItem> CREATOR = new ListViewItemCreator();

	private static class ListViewItemCreator implements
			Parcelable.Creator<ListViewItem> {
		public ListViewItem createFromParcel(Parcel in) {
			// The read order must match writeToParcel exactly. placeInfo is the fresh ParkPoint
			// from the constructor, with no name, address or coordinates copied in until
			// rebuildPlaceInfo runs.
			ListViewItem item = new ListViewItem();
			item.parkName = in.readString();
			item.address = in.readString();
			item.parkType = in.readString();
			item.chargeStandard = in.readString();
			item.phone = in.readString();
			item.spaceCount = in.readInt();
			item.extraInfo = in.readString();
			item.latitude = in.readString();
			item.longitude = in.readString();
			return item;
		}

		public ListViewItem[] newArray(int size) {
			return new ListViewItem[size];
		}
	}

	// 根据名称、地址和经纬度重建位置信息
	static void rebuildPlaceInfo(ListViewItem item) {
		// With the default empty coordinates, Double.valueOf throws NumberFormatException. For
		// example, "31.2" parses to 31.2.
		double lat = Double.valueOf(item.latitude);
		double lng = Double.valueOf(item.longitude);
		// Replaces placeInfo entirely rather than updating the existing point.
		item.placeInfo = new ParkPoint();
		item.placeInfo.address = item.address;
		item.placeInfo.name = item.parkName;
		item.placeInfo.geoPoint = new NgeoPoint(lat, lng);
	}

	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}	//序列化对象

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(parkName);
		dest.writeString(address);
		dest.writeString(parkType);
		dest.writeString(chargeStandard);
		dest.writeString(phone);
		dest.writeInt(spaceCount);
		dest.writeString(extraInfo);
		dest.writeString(latitude);
		dest.writeString(longitude);
	}

	public final void setCoordinates(String lat,String log){
		this.latitude = lat;		//纬度
		this.longitude = log;
		// The strings are assigned before parsing. If either string is not numeric, they are
		// updated but geoPoint keeps its old value.
		NgeoPoint point = new NgeoPoint(Double.valueOf(lat),Double.valueOf(log));
		this.placeInfo.geoPoint = point;
	}
	public final void setParkName(String parkName)     //车场名称
	{this.placeInfo.name = parkName;
	this.parkName = parkName;}

	public final String getParkName() {
		return this.parkName;
	}

	public final String getDisplayName() {
		// Returns the same value as getParkName.
		return this.parkName;
	}

	public final void setAddress(String address)        //地址
	{
		this.placeInfo.address = address;
		this.address = address;
	}
	public final String getAddress() {
		return this.address;
	}

	public final void setParkType(String parkType)      //停车场类型，免费、收费等
	
	{
		this.parkType = parkType;
}
	public final String getParkType() {
		return this.parkType;
	}

	public final void setChargeStandard(String chargeStandard)  //费用标准
	{this.chargeStandard = chargeStandard;}
	public final String getChargeStandard() {
		return this.chargeStandard;
	}

	public final void setPhone(String phone)             //电话号码
	{
		this.phone = phone;
	}
	public final String getPhone() {
		return this.phone;
	}

	public final void setSpaceCount(String spaceCount){     //车位数
		int count = -1;
		try {
			// For example, "12" gives 12, while "" or null gives -1, since Integer.valueOf throws
			// NumberFormatException for both.
			count = Integer.valueOf(spaceCount);
		} catch (NumberFormatException ex) {
			count = -1;
		}
		this.spaceCount = count;
	}
	public final int getSpaceCount() {
		return this.spaceCount;
	}
	public final String getSpaceCountText() {
		// A failed parse shows up here as "-1".
		return "" + this.spaceCount;
	}

	public final void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public final String getLatitude()    //纬度
	{
		return this.latitude;
	}

	public final String getLongitude()   //经度
	{
		return this.longitude;
	}

	public final String toInfoString(){            //信息综合字符串方便保存至数据库并显示
		StringBuilder ctis = new StringBuilder();
		// For example, "A", "5", "123" and "T" give "A--5--123--T". The name, space count and
		// coordinates are left out.
		ctis.append(address)
			.append("--")
			.append(chargeStandard)
			.append("--")
			.append(phone)
			.append("--")
			.append(parkType);
		
		return ctis.toString();
	}
	@Override
	public String toString() {
		// Gives one labelled line per field. The space count comes last with no trailing newline.
		final StringBuilder sbuffer = new StringBuilder();
		sbuffer.append("车场名称：").append(parkName).append("\n");
		sbuffer.append("地　　址：").append(address).append("\n");
		sbuffer.append("车场类型：").append(parkType).append("\n");
		sbuffer.append("收费标准：").append(chargeStandard).append("\n");
		sbuffer.append("联系电话：").append(phone).append("\n");
		sbuffer.append("剩余车位：").append(spaceCount);

		return sbuffer.toString();
	}
}
