/*
 * Receives bus line search results from the map service for the route screen and picks out the map
 * id of the matching line. A result is used only when its query equals the activity's current
 * busLineQuery. For a name search that has lines, the result is stored on the activity and the
 * lines are scanned with matchesLine until one matches, and that line's id goes to gaodeLineId.
 * When nothing matches, gaodeLineId keeps whatever value it had, and the miss is only logged.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.gci.nutil.Logger;

import java.util.List;

class BusRouteLineSearchListener implements BusLineSearch.OnBusLineSearchListener {
    final BusRouteActivity activity;

    BusRouteLineSearchListener(BusRouteActivity busRouteActivity) {
        this.activity = busRouteActivity;
    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // Any result code other than success is logged as an error and ignored.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // The equals check drops results for any query other than the one the activity last
            // stored, so an older search's answer cannot overwrite state.
            if (busLineResult == null || busLineResult.getQuery() == null || !busLineResult.getQuery().equals(this.activity.busLineQuery)) {
                Logger.error("WTF", "没有结果");
                return;
            } else if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME && busLineResult.getPageCount() > 0 && busLineResult.getBusLines() != null && busLineResult.getBusLines().size() > 0) {
                this.activity.busLineResult = busLineResult;
                List busLines = busLineResult.getBusLines();
                String scannedNames = "";
                // The first matching line wins. scannedNames joins, with no separator, only the
                // names scanned before a match and is used only for logging.
                for (BusLineItem lineItem : (List<BusLineItem>) busLines) {
                    if (this.activity.matchesLine(lineItem)) {
                        this.activity.gaodeLineId = lineItem.getBusLineId();
                        Logger.info("WTF", "BusLineName:" + lineItem.getBusLineName());
                        break;
                    }
                    scannedNames = scannedNames + lineItem.getBusLineName();
                }
                // The id is still empty only when no line matched and no earlier id was set. In
                // that case the line count and the joined names are logged.
                if (TextUtils.isEmpty(this.activity.gaodeLineId)) {
                    Logger.error("WTF", "lineItemsCount:" + busLines.size());
                    Logger.info("WTF", "GaodeBusResult:" + scannedNames);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        Logger.error("WTF", "rCode错误:" + rCode);
    }
}
