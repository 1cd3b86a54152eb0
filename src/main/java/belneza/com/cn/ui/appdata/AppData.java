/*
 * A mutable static string that starts empty and is shared by every reader in the process.
 */
package belneza.com.cn.ui.appdata;

/**
 * Shared screen state: the time of the weather's last pull-to-refresh, shown in its header.
 */
public class AppData {

	public static String lastRefreshTime = "";
}
