/*
 * Plain data holder for a pair of address strings, from and to, with no behaviour.
 */
package belneza.com.cn.ui.bus.model;

public class BusHistoryMode {
	public String FromAddress;
	public String ToAddress;

}
