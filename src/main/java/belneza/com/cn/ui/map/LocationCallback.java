/*
 * Single-method hook that receives each MyLocation a location request produces.
 */
package belneza.com.cn.ui.map;

public interface LocationCallback {
	void onLocated(MyLocation location);
}
