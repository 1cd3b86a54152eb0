/*
 * Reply whose retData is a VersionCheckModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.http.rawmodel.VersionCheckModel;

public class ResponseVersionCheck extends ResponseBase {
    public VersionCheckModel retData;
}
