/*
 * Reply whose retData is a UserData object, the same payload type ResponseLogin carries.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.appdata.UserData;

public class ResponseRegister extends ResponseBase {
    public UserData retData;
}
