/*
 * Common reply head; Gson maps the JSON keys retCode and retMsg to retcode and retmsg.
 */
package belneza.com.cn.ui.http.response;

import com.google.gson.annotations.SerializedName;

public class ResponseBase {
    @SerializedName("retCode")
    public int retcode;
    @SerializedName("retMsg")
    public String retmsg;
}
