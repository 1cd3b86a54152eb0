/*
 * Reply carrying a plain string retData on top of ResponseBase's code and message.
 */
package belneza.com.cn.ui.http.response;

public class ResponseCode extends ResponseBase {
    public String retData;
}
