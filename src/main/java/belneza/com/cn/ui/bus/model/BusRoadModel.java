/*
 * Plain data holder for two strings, road and trip, with no behaviour.
 */
package belneza.com.cn.ui.bus.model;

public class BusRoadModel {
	public String road;
    public String trip;
}
