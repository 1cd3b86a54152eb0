/*
 * Reply whose retData is a single string, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

public class ResponseCheckCode extends ResponseBase {
    public String retData;
}
