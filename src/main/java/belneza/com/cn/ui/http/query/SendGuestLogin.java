/*
 * Guest login body carrying only the device's equipment details.
 */
package belneza.com.cn.ui.http.query;

import belneza.com.cn.ui.http.rawmodel.EquipMentModel;

public class SendGuestLogin{
	public EquipMentModel eq;
}
