/*
 * Reply whose retData is one CollectSucModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.CollectSucModel;

public class ResponseCollectSuc extends ResponseBase {
    public CollectSucModel retData;
}
