/*
 * Gson target for the QQ login response; the annotations map the JSON keys, and expires_in is read
 * as a Long.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QqTokenInfo {
    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("expires_in")
    public Long expiresIn;
    @Expose
    @SerializedName("openid")
    public String openId;
}
