/*
 * Gson maps the JSON key "id" to routeStationId and "list" to nearBusList, so the Java field names
 * differ from the keys on the wire.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import com.google.gson.annotations.SerializedName;

import belneza.com.cn.ui.bus.model.NearBusInfoModel;

import java.util.List;

/**
 * 描述:批量传回的站点列表
 *
 */
public class BusWaitTimeModel {
   @SerializedName("id")
   public String routeStationId;
   @SerializedName("list")
   public List<NearBusInfoModel> nearBusList;
 
   
}
