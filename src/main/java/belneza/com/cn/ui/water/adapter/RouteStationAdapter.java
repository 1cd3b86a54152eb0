/*
 * Turns two parallel lists into WaterRouteModel rows: one RunWaterModel per stop, and the stations
 * in a WaterRouteStationModel. It feeds those rows to a RouteAdapter that it creates lazily. Each
 * setter rebuilds the rows from both inputs. Nothing reaches the screen until getAdapter creates
 * the adapter or notifyChanged refills it, and notifyChanged also pushes the stored selected
 * index.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.ListView;

import belneza.com.cn.ui.water.http.rawmodel.RunWaterModel;
import belneza.com.cn.ui.water.http.rawmodel.WaterRouteStationModel;
import belneza.com.cn.ui.water.http.rawmodel.WaterStationModel;
import belneza.com.cn.ui.water.model.WaterRouteModel;

import java.util.ArrayList;
import java.util.List;

public class RouteStationAdapter {
    /*****************************************    model     ***********************************************/
    private List<RunWaterModel> runWaters;
    private WaterRouteStationModel routeStation;
    private List<WaterRouteModel> routes;

    /***************************************** external *****************************************/
    private RouteAdapter routeAdapter;

    /***************************************** params  *****************************************/
    private ListView listView;
    private Context context;
    private Handler handler;
    private int selectedIndex;


    public RouteStationAdapter(ListView listView, Context context, Handler handler, int selectedIndex, List<RunWaterModel> runWaters, WaterRouteStationModel routeStation) {
        this.listView = listView;
        this.context = context;
        this.handler = handler;
        this.selectedIndex = selectedIndex;


        this.runWaters = runWaters;
        this.routeStation = routeStation;

        // Rows are built at once, so getAdapter can fill the adapter on its first call.
        routes = buildRoutes(runWaters, routeStation);
    }

    private List<WaterRouteModel> buildRoutes(List<RunWaterModel> runWaters, WaterRouteStationModel route) {
        List<WaterRouteModel> result = new ArrayList<WaterRouteModel>();

        // Elements are paired by index. A missing input, or lists of different lengths, therefore
        // yields an empty route rather than a partial one.
        if ((runWaters == null) || (route == null)) {
            return result;
        }
        List<WaterStationModel> stations = route.l;
        if (runWaters.size() != stations.size()) {
            return result;
        }

        for (int i = 0, its = 0; i < runWaters.size(); i++) {
            RunWaterModel runWater = runWaters.get(i);
            WaterStationModel station = stations.get(i);

            WaterRouteModel item = new WaterRouteModel();
            item.id = station.i;
            item.sni = station.sni;

            // The first check wins, so a one-stop list gives a single Type 0 row; for three stops
            // the Types are 0, 2, 1.
            if (i == 0) {
                item.Type = 0;
            } else if (i == runWaters.size() - 1) {
                item.Type = 1;
            } else {
                item.Type = 2;
            }

            item.Station = station.n;
            // Water_num and pass_water_num are assigned only when their list is non-empty;
            // otherwise they keep the new model's initial value.
            if (runWater.bl.size() > 0) {
                item.Has_water = true;
                item.Water_num = runWater.bl.size();
            } else {
                item.Has_water = false;
            }
            if (runWater.bbl.size() > 0) {
                item.pass_has_water = true;
                item.pass_water_num = runWater.bbl.size();
            } else {
                item.pass_has_water = false;
            }

            // its numbers only stations whose st parses to 3. For st values "3", "2", "3", "3",
            // the Station_num values are 1, unset, 2, 3. A non-numeric st leaves station_class at
            // its initial value and skips numbering, but the row is still added.
            try{
                item.station_class = Integer.parseInt(station.st);
                if (item.station_class == 3){
                    its++;
                    item.Station_num = its;
                }
            }catch (NumberFormatException e){
            }

            result.add(item);
        }

        return result;
    }

    /**
     * Routes are added only when the adapter is first created. Later changes reach the list only
     * through notifyChanged().
     */
    public RouteAdapter getAdapter() {
        // Later calls return the same instance, so after creation its selected index changes only
        // through notifyChanged or a row tap.
        if (routeAdapter == null) {
            routeAdapter = new RouteAdapter(listView, context, selectedIndex, handler);
            routeAdapter.addItems(routes);
        }
        return routeAdapter;
    }

    public void setSelected(int selectedIndex) {
        // Stored only; the RouteAdapter receives it when it is created or at the next
        // notifyChanged.
        this.selectedIndex = selectedIndex;
    }

    /**
     * set methods
     */
    public void setData(WaterRouteStationModel store) {
        this.routeStation = store;
        // The setters rebuild routes but leave the adapter alone until notifyChanged().
        routes = buildRoutes(runWaters, routeStation);
    }

    public void setData(List<RunWaterModel> runWaters) {
        this.runWaters = runWaters;
        // Each setter rebuilds from the current pair. A new list whose length differs from the
        // other input leaves routes empty until the other input is set to match.
        routes = buildRoutes(runWaters, routeStation);
    }

    /**
     * clear
     */
    public void clear() {
        // Clears only the local list. The shown rows change at the next notifyChanged().
        routes = new ArrayList<WaterRouteModel>();
    }

    /**
     * 刷新数据
     */
    public void notifyChanged() {
        // A new adapter receives selectedIndex through its constructor, and an existing one
        // through setSelectedIndex. Items are cleared before routes are added, so rows are
        // replaced rather than appended.
        if (routeAdapter == null) {
            routeAdapter = new RouteAdapter(listView, context, selectedIndex, handler);
        } else {
            routeAdapter.setSelectedIndex(selectedIndex);
        }
        routeAdapter.clearItems();
        routeAdapter.addItems(routes);
        routeAdapter.notifyChanged();
    }
}
