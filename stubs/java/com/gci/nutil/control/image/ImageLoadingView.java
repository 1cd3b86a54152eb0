package com.gci.nutil.control.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): an ImageView that fetches its picture
 * from a URL on a background thread and shows it on the UI thread.
 */
public class ImageLoadingView extends ImageView {
    private String loadedUrl;

    public ImageLoadingView(Context context) {
        super(context);
    }

    public ImageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlPath(String url) {
        loadImage(url, false);
    }

    /**
     * With useCache true and the same URL already shown, nothing is fetched again.
     */
    public void loadImage(final String url, boolean useCache) {
        if (url == null || (useCache && url.equals(loadedUrl))) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                loadedUrl = url;
                                setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    android.util.Log.e("ImageLoadingView", "load " + url, e);
                }
            }
        }).start();
    }
}
