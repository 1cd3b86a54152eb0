/*
 * Same third-party login body as its parent plus the phone number. Its factory repeats the
 * parent's field copying instead of calling it, so a change to one must be mirrored in the other.
 */
package belneza.com.cn.ui.http.query;

import android.content.Context;

import belneza.com.cn.ui.dialog.BitmapEncoder;
import belneza.com.cn.ui.http.rawmodel.EquipMentModel;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class SendThirdUserDataTel extends SendThirdUserData{

	/**
	 * 用户电话
	 */
	protected String tel;

	
	protected SendThirdUserDataTel(){}
	
	public static SendThirdUserDataTel loginData2SendData(Context activity,String tel,ThirdUserInfo info){
		SendThirdUserDataTel send=new SendThirdUserDataTel();
		send.tel=tel;
		send.openid=info.openId;
		send.type=info.loginType;
		send.uname=info.nickname;
		send.sex=info.gender;
		send.city=info.city;
		send.eq=EquipMentModel.getModel(activity);
		if (info.avatar!=null && !info.avatar.isRecycled()) {
			send.pic=BitmapEncoder.encode(info.avatar);
		}
		return send;
	}
}
