/*
 * Wraps collected data records for upload; @SerializedName makes the JSON key "list" rather than
 * the field name.
 */
package belneza.com.cn.ui.http.query;

import com.google.gson.annotations.SerializedName;

import belneza.com.cn.ui.service.daq.DataAcquisitionModel;

import java.util.List;

public class SendOnlineData{
	
	@SerializedName("list")
	public List<DataAcquisitionModel> models;

	public SendOnlineData(List<DataAcquisitionModel> models) {
		super();
		this.models = models;
	}
	
}
