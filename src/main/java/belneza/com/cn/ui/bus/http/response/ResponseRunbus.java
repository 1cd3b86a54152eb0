/*
 * Response type extending ResponseBase; its retData holds a list of RunBusModel entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.RunBusModel;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

public class ResponseRunbus extends ResponseBase {

    public List<RunBusModel> retData ;
    
}
