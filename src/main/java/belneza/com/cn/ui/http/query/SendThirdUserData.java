/*
 * Request body built from a third-party login result: the factory copies identity fields from
 * ThirdUserInfo, attaches equipment details and, when usable, the avatar encoded as a string.
 */
package belneza.com.cn.ui.http.query;

import android.content.Context;

import belneza.com.cn.ui.dialog.BitmapEncoder;
import belneza.com.cn.ui.http.rawmodel.EquipMentModel;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class SendThirdUserData{

	/**
	 * oauth系统用户id
	 */
	protected String openid;

	/**
	 * 登录类型
	 */
	protected int type;

	/**
	 * 用户姓名
	 */
	protected String uname;

	/**
	 * 用户头像
	 */
	protected String pic;

	/**
	 * 用户性别
	 */
	protected int sex;

	/**
	 * 用户所在城市
	 */
	protected String city;

	protected EquipMentModel eq;
	
	/**
	 * Protected so callers go through the factory while the Tel subclass can still construct
	 * itself.
	 */
	protected SendThirdUserData(){}
	
	public static SendThirdUserData loginData2SendData(Context activity,ThirdUserInfo info){
		SendThirdUserData send=new SendThirdUserData();
		send.openid=info.openId;
		send.type=info.loginType;
		send.uname=info.nickname;
		send.sex=info.gender;
		send.city=info.city;
		send.eq=EquipMentModel.getModel(activity);
		// A recycled bitmap can't be read, so pic stays null when the avatar is missing or
		// recycled.
		if (info.avatar!=null && !info.avatar.isRecycled()) {
			send.pic=BitmapEncoder.encode(info.avatar);
		}
		return send;
	}
}
