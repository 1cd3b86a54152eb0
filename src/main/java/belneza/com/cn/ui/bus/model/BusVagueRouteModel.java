/*
 * Plain data holder with two string fields and no behaviour.
 */
package belneza.com.cn.ui.bus.model;

public class BusVagueRouteModel {
	public String i;
	public String n;
}
