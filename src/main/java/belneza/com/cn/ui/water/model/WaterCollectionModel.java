/*
 * Serializable record of six public fields, two ints and four strings, with no methods.
 */
package belneza.com.cn.ui.water.model;

import java.io.Serializable;

public class WaterCollectionModel implements Serializable {
	public int id;
	public int type;
	public String title;
	public String content;
	public String resid;
	public String time;
}
