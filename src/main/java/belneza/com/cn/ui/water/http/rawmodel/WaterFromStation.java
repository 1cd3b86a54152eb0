/*
 * Raw response record of two integer fields, c and i, with no logic.
 */
package belneza.com.cn.ui.water.http.rawmodel;

public class WaterFromStation {
	public int c;
	public int i;
}
