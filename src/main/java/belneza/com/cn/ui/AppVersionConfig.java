/*
 * Two global build switches read statically; being non-final, a write anywhere changes them for
 * the whole process.
 */
package belneza.com.cn.ui;

/**
 * Build settings: environment 3 uses the official hosts of HttpConfig; versionType is the
 * client type sent with module, version and request parameters.
 */
public class AppVersionConfig {

	public static int environment = 3;

	public static int versionType = 1;
}
