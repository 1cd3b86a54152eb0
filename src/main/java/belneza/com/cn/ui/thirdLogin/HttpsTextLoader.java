/*
 * Starts each text fetch on a new thread through HttpsFetchTask, and also holds one shared static
 * Gson instance.
 */
package belneza.com.cn.ui.thirdLogin;

import com.google.gson.Gson;

public class HttpsTextLoader {
    public static Gson gson;

    static {
        gson = new Gson();
    }

    public void fetchText(String url, FetchCallback<String> callback) {
        Thread thread = new Thread(new HttpsFetchTask(this, url, callback));
        thread.start();
    }

}
