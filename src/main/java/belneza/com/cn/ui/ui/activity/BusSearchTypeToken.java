/*
 * Gson type token for ResponseBusSearch that also keeps a reference to the SearchActivity it was
 * created for.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusSearch;

class BusSearchTypeToken extends TypeToken<ResponseBusSearch> {
    final SearchActivity activity;

    BusSearchTypeToken(SearchActivity activity) {
        this.activity = activity;
    }
}
