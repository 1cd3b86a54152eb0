/*
 * Raw response record holding two lists of WaterRawModel entries, bl and bbl.
 */
package belneza.com.cn.ui.water.http.rawmodel;

import java.util.List;

public class RunWaterModel {
	public List<WaterRawModel> bl;
	public List<WaterRawModel> bbl;
}
