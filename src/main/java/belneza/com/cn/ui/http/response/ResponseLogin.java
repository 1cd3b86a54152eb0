/*
 * Reply whose retData is a UserData object, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.appdata.UserData;

public class ResponseLogin extends ResponseBase {
    public UserData retData;
}
