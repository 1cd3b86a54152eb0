/*
 * Gathers device, location, user and version details, which BaseController serializes into each
 * envelope's reqpara. getSendParametes fills every field except direc and reserved, which keep
 * their defaults. gpstime is whatever time the caller passes, and BaseController passes the
 * request timestamp.
 */
package belneza.com.cn.ui.http.query;

import android.content.Context;

import belneza.com.cn.ui.AppVersionConfig;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.appdata.UserData;

/**请求公共参数model*/
public class SendParametes{

	/**设备标识*/
	public String devno;
	/**设备类型*/
	public int devtype;
	/**版本号*/
	public String version;
	/**gps时间*/
	public long gpstime;
	/**纬度*/
	public double lat;
	/**经度*/
	public double lng;
	/**速度*/
	public float speed;
	/**方向*/
	public float direc;
	/**用户id*/
	public int uid;
	private Object reserved;
	/**版本类型*/
	public int versiontype;
	
	public static SendParametes getSendParametes(Context context,long gpstime){
		SendParametes send=new SendParametes();
		send.devno=InputValidator.getDeviceNo(context);
		send.devtype=0;
		send.gpstime=gpstime;
		// With no location instance, coordinates 0,0 are sent instead of failing on a null
		// reference.
		if (AppLocation.getInstance()==null) {
			send.lat=0;
			send.lng=0;
		}else {
			send.lat=AppLocation.getInstance().getLatitude();
			send.lng=AppLocation.getInstance().getLongitude();
		}
		send.speed=0;
		// Without user data, uid 0 is sent.
		if (UserData.getInstance(context)==null) {
			send.uid=0;
		}else {
			send.uid=UserData.getInstance(context).getId();
		}
		send.version=InputValidator.getVersionName(context);
		send.versiontype=AppVersionConfig.versionType;
		return send;
	}
}
