/*
 * Reply whose retData is a list of AdPicModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.AdPicModel;

import java.util.List;

public class ResponseAdvertisement extends ResponseBase {
    public List<AdPicModel> retData;
}
