/*
 * Central switch for server settings: getAppId, getUrl and getWebUrl each read
 * AppVersionConfig.environment and return the matching constant, and getHelpUrl builds on
 * getWebUrl. It also holds the static Gson that GsonHttpResponseHandler and JsUserInfoBridge use
 * for JSON.
 */
package belneza.com.cn.ui.http;

import com.google.gson.Gson;

import belneza.com.cn.ui.AppVersionConfig;

public class HttpConfig {

    /**
     * Log tag used by GsonHttpResponseHandler when parsing fails.
     */
    public static final String HTTP_TAG = "com.example.xxt.http";

    private static final String WanAppId = "YOUR_WAN_APP_ID";
    private static final String TestHttpUrl = "http://203.0.113.10:3818";
    private static final String WanHttpUrl = "http://203.0.113.20:6182";

    private static final String OfficialHttpUrl = "http://api.transit.example:9009";

    private static final String OfficialWebHttpUrl = "http://web.transit.example:8008";
    private static final String OfficialAppId = "YOUR_OFFICIAL_APP_ID";

    /**
     * A path only, with no host; getHelpUrl prefixes it with the web base URL.
     */
    private static final String HelpHttpUrl = "/xxt_app/html/help/help_belneza_android_v";

    /**
     * Only environment 3 picks the official id; 1, 2 and any unknown value use the Wan id, so the
     * test server also runs with the Wan id.
     */
    public static String getAppId() {
        String appId = WanAppId;
        switch (AppVersionConfig.environment) {
            case 1:
                appId = WanAppId;
                break;
            case 2:
                appId = WanAppId;
                break;
            case 3:
                appId = OfficialAppId;
                break;
            default:
                appId = WanAppId;
                break;
        }
        return appId;
    }

    /**
     * Environment 1 gives the Wan server, 2 the test server, 3 the official web server; any other
     * value falls back to Wan.
     */
    public static String getWebUrl() {
        String url = WanHttpUrl;
        switch (AppVersionConfig.environment) {
            case 1:
                url = WanHttpUrl;
                break;
            case 2:
                url = TestHttpUrl;
                break;
            case 3:
                url = OfficialWebHttpUrl;
                break;
            default:
                url = WanHttpUrl;
                break;
        }
        return url;
    }

    /**
     * Same mapping as getWebUrl except that environment 3 gives the official API server rather
     * than the official web server.
     */
    public static String getUrl() {
        String url = WanHttpUrl;
        switch (AppVersionConfig.environment) {
            case 1:
                url = WanHttpUrl;
                break;
            case 2:
                url = TestHttpUrl;
                break;
            case 3:
                url = OfficialHttpUrl;
                break;
            default:
                url = WanHttpUrl;
                break;
        }
        return url;
    }

    /**
     * Public and mutable; replacing it changes parsing for every caller that reads
     * HttpConfig.gson.
     */
    public static Gson gson = new Gson();

    /**
     * Follows the environment through getWebUrl: for environment 2 the result is the test server
     * base followed by the help path.
     */
    public static String getHelpUrl() {
        return getWebUrl() + HelpHttpUrl;

    }

}
