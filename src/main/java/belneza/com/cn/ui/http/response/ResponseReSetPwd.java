/*
 * Reply whose retData is a single string, beside ResponseBase's code and message.
 */
package belneza.com.cn.ui.http.response;

public class ResponseReSetPwd extends ResponseBase {
    public String retData;
}
