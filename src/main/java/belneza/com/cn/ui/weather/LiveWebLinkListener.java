/*
 * Opens WebActivity with web_url set to HttpConfig.getWebUrl() plus the sk_ldt.jsp page path;
 * WeatherActionHolder creates it, and WindWebLinkListener differs only in the page.
 */
package belneza.com.cn.ui.weather;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ui.activity.WebActivity;

class LiveWebLinkListener extends ClickListener {
    final WeatherActionHolder holder;

    LiveWebLinkListener(WeatherActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent intent = new Intent(this.holder.activity, WebActivity.class);
        intent.putExtra("web_url", HttpConfig.getWebUrl() + "/gzweixin/wap/sk_ldt.jsp");
        this.holder.activity.startActivity(intent);
    }
}
