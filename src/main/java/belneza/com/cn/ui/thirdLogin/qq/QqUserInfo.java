/*
 * Gson target for the QQ profile response, taking the avatar URL, city, gender text and nickname
 * by their JSON keys.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QqUserInfo {
    @Expose
    @SerializedName("figureurl_qq_2")
    public String avatarUrl;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("gender")
    public String gender;
    @Expose
    @SerializedName("nickname")
    public String nickname;
}
