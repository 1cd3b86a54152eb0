/*
 * Reply whose retData is a list of ModuleModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.http.rawmodel.ModuleModel;

import java.util.List;

public class ResponseModule extends ResponseBase {
    public List<ModuleModel> retData;
}
