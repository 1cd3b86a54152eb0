/*
 * Reply with a plain string retData on top of the shared code and message.
 */
package belneza.com.cn.ui.http.response;

public class ResponseRetsetPwd extends ResponseBase {
    public String retData;
}
