/*
 * Login body built only through getModel, which stores the phone and password and captures
 * equipment details from the context; Gson serializes these private fields as well.
 */
package belneza.com.cn.ui.http.query;

import android.content.Context;

import belneza.com.cn.ui.http.rawmodel.EquipMentModel;

public class SendLogin{

	private String tel;
	private String pwd;
	private EquipMentModel eq;
	
	public static SendLogin getModel(Context context,String tel,String pwd){

		SendLogin send=new SendLogin();
		send.tel=tel;
		send.pwd=pwd;
		send.eq=EquipMentModel.getModel(context);
		return send;
	}
	
	private SendLogin() {
		super();
	}
}
