/*
 * Response type extending ResponseBase; its retData holds a list of BusCollectionModel entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

public class ResponseBusCollection extends ResponseBase {

  public List<BusCollectionModel> retData ;

}
