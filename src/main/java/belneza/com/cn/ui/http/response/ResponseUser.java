/*
 * Reply whose retData is one UserModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.UserModel;

public class ResponseUser extends ResponseBase {
    public UserModel retData;
}
