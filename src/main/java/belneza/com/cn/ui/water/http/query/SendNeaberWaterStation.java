/*
 * Request body for a coordinate lookup, with range defaulting to 500.
 */
package belneza.com.cn.ui.water.http.query;

public class SendNeaberWaterStation {
	
	public double latitude;
	public double longitude;

	public int range=500;

	public boolean withLCheck;

}
