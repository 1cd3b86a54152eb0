/*
 * Serializable plain data holder; with no declared serialVersionUID, the default computed one
 * applies to its six fields.
 */
package belneza.com.cn.ui.bus.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BusCollectionModel implements Serializable {
	public int id;
	public int type;
	public String content;
	public String resid;
	public String title;
	public String time;
}
