/*
 * Runs after a successful city change: it shows a confirmation toast, returns the chosen city to
 * the caller and closes SeleteCityActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CityUpdateSuccessCallback extends ActivityCallback {
    final CityUpdateResponseHandler handler;

    CityUpdateSuccessCallback(CityUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(handler.activity, "修改成功", Toast.LENGTH_SHORT).show();
        // The result intent carries selectedCity under the key "city". setResult comes before
        // finish so the caller receives it with result code 11.
        Intent result = new Intent();
        result.putExtra("city", handler.activity.selectedCity);
        handler.activity.setResult(11, result);
        handler.activity.finish();
    }

}
