/*
 * Version query body; devtype and versiontype are filled at construction, while versioncode and
 * versionname are left for the caller.
 */
package belneza.com.cn.ui.http.query;

import belneza.com.cn.ui.AppVersionConfig;

public class SendVersionCheck{

	public int versioncode;
	public String versionname;
	public int devtype=0;
	public int versiontype= AppVersionConfig.versionType;
}
