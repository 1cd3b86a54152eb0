/*
 * Click listener for the search button. It validates the trimmed text in searchEditText, hides the
 * soft keyboard and sends a fuzzy name query. The query goes to WaterController when searchType is
 * 2 and to BusController otherwise. Both use the getByName task and the activity's shared
 * searchResponseHandler, which handles the reply.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendVagueBusRoute;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendVagueWaterRoute;

/**
 * 搜索按钮监听
 */
class SearchButtonListener extends ClickListener {
    final SearchActivity activity;

    SearchButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        String searchKey = activity.searchEditText.getText().toString().trim();
        // Validation runs on the trimmed text, while the request below sends the text untrimmed.
        // For input "  abc " the check sees abc, but the request name keeps the spaces.
        if (!InputValidator.isValidKeyword(searchKey)) {
            Toast.makeText(activity, "请正确输入关键字", Toast.LENGTH_SHORT).show();
        } else {
            // This check compares the raw, untrimmed text with the empty string, so text made only
            // of spaces does not match it.
            if (activity.searchEditText.getText().toString().equals("")) {
                Toast.makeText(activity, "站点或线路名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed using the clicked view's window token before either
                // request is sent.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // 模糊查询请求
                if (activity.searchType == 2) {
                    String keyword = activity.searchEditText.getText().toString();
                    SendVagueWaterRoute request = new SendVagueWaterRoute();
                    request.name = keyword;
                    WaterController.getInstance().doHttpTask("getByName", request, activity, activity.searchResponseHandler);
                } else {
                    String keyword = activity.searchEditText.getText().toString();
                    SendVagueBusRoute option = new SendVagueBusRoute();
                    option.name = keyword;
                    BusController.getInstance().doHttpTask("getByName", option, activity, activity.searchResponseHandler);
                }
            }
        }

    }


}
