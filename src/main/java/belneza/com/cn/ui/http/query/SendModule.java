/*
 * vtype copies AppVersionConfig.versionType when each instance is constructed.
 */
package belneza.com.cn.ui.http.query;

import belneza.com.cn.ui.AppVersionConfig;

public class SendModule{

	public int vtype= AppVersionConfig.versionType;
	
}
