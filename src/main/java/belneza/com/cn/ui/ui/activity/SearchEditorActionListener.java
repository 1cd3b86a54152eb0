/*
 * Handles the keyboard send action or an Enter key in the search field, running the same fuzzy
 * name search as SearchButtonListener. The order differs here: the empty check runs on the raw
 * text first, the keyboard is hidden, and only then is the keyword validated. The search goes to
 * WaterController when searchType is 2 and to BusController otherwise, with searchResponseHandler
 * receiving the reply.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendVagueBusRoute;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendVagueWaterRoute;

/**
 * 软键盘回车按下监听
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null for IME actions, so it is checked before its key code is read; either
        // trigger is enough to start a search.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (activity.searchEditText.getText().toString().equals("")) {
                Toast.makeText(activity, "站点或线路名称不能为空", Toast.LENGTH_SHORT).show();
            } else {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // 模糊查询请求
                String searchKey = activity.searchEditText.getText().toString();
                if (!InputValidator.isValidKeyword(searchKey)) {
                    Toast.makeText(activity, "请正确输入关键字", Toast.LENGTH_SHORT).show();
                    // An invalid keyword returns false, reporting the action as not handled, while
                    // the empty-text path falls through to return true.
                    return false;
                }
                if (activity.searchType == 2) {
                    SendVagueWaterRoute request = new SendVagueWaterRoute();
                    request.name = searchKey;
                    WaterController.getInstance().doHttpTask("getByName", request, activity, activity.searchResponseHandler);
                } else {
                    SendVagueBusRoute option = new SendVagueBusRoute();
                    option.name = searchKey;
                    BusController.getInstance().doHttpTask("getByName", option, activity, activity.searchResponseHandler);
                }
            }
            return true;
        }
        // Other actions return false, so the editor's default handling still applies.
        return false;
    }

}
