/*
 * Captures ResponseWaterFromSta as a Gson TypeToken, so FromStationResponseHandler can parse the
 * runbus reply into that type.
 */
package belneza.com.cn.ui.water.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.water.http.response.ResponseWaterFromSta;

class FromStationTypeToken extends TypeToken<ResponseWaterFromSta> {
    final WaterStationMsgActivity activity;

    FromStationTypeToken(WaterStationMsgActivity waterStationMsgActivity) {
        activity = waterStationMsgActivity;
    }
}
