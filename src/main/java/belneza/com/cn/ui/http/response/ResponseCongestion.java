/*
 * Reply whose retData is one CongestionModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.CongestionModel;

public class ResponseCongestion extends ResponseBase {
    public CongestionModel retData;
}
