/*
 * Runnable that HttpsTextLoader.fetchText starts on its own thread. It opens an HTTPS connection
 * to the url, reads the whole body, logs it and passes it to the callback on that thread. Any
 * exception goes to the callback's onError.
 */
package belneza.com.cn.ui.thirdLogin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.gci.nutil.Logger;

class HttpsFetchTask implements Runnable {
    private final FetchCallback callback;
    private final String url;
    final HttpsTextLoader fetcher;

    HttpsFetchTask(HttpsTextLoader fetcher, String url, FetchCallback callback) {
        this.fetcher = fetcher;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            URL hostUrl = new URL(url);
            // A non-HTTPS URL gives a connection that fails this cast, and the catch below reports
            // it through onError.
            HttpsURLConnection httpConn = (HttpsURLConnection) hostUrl
                    .openConnection();
            httpConn.setDoOutput(true); // 使用 URL 连接进行输出
            httpConn.setDoInput(true); // 使用 URL 连接进行输入

            httpConn.connect();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(httpConn.getInputStream()));
            String line = null;
            StringBuffer buffer = new StringBuffer();
            // readLine drops line breaks, so the lines are joined with no separator: "a\nb"
            // becomes "ab".
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            Logger.info("WTF",url+":"+ buffer.toString());
            // This sits inside the try, so an exception thrown by onSuccess itself is also caught
            // and reported through onError.
            callback.onSuccess(buffer.toString());
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
