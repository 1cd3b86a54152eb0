/*
 * Names the bus feature's backend endpoints as relative path strings and offers one shared
 * controller instance. The constructor hands the feature name "bus" to BaseController, and
 * getInstance builds that instance lazily on its first call. Most paths take a resource/action
 * form such as "station/getByCoord"; VAGUE_SEARCH is the one given as a bare action ("getByName")
 * with no resource segment in front.
 */
package belneza.com.cn.ui.bus.http.controller;

import belneza.com.cn.ui.http.controller.BaseController;

public class BusController extends BaseController {
    
    /**
     * Shared instance; it stays null until getInstance is first called, and every later call
     * reuses it.
     */
    private static BusController mController;
    
    public BusController() {
        // Every instance, shared or not, passes the same feature name "bus" up to the base class.
        super("bus");// 功能名称
    }
    
    /**
     * Builds the instance on the first call and returns that same object afterwards; because the
     * constructor is public, calling new BusController() still yields a separate object.
     */
    public static BusController getInstance() {
        
        if (mController == null) {
            
            mController = new BusController();
        }
        
        return mController;
    }
    
    /******************************************************
     * 后台接口匹配
     ******************************************************/
    
    /** 根据坐标获得所有的站点 **/
    public static final String GETALLNEAR_STATION = "station/getFullStationByCoord";
    
    /** 获得所有经过该站的所有公交信息列表 **/
    public static final String PASSBY_STATION = "routeStation/getByStation";
    
    /** 根据线路与方向获得运行中的公交信息 **/
    public static final String RUNBUS_BY_ROUTE_DIRECTION = "runbus/getByRouteAndDirection";
    
    /** 根据站点唯一ID输出经过该站点的公交信息列表 **/
    public static final String BUS_FROM_STATION = "runbus/getByStation";
    
    /** 该线路上各站实时等待时间 **/
    public static final String WAITTIME_BY_ROUTE_DIRECTION = "info/waitTimeByRoute";
    
    /** 模糊查找线路 **/
    public static final String VAGUE_ROUTE = "route/getByName";
    /** 模糊查找站点 **/
    public static final String VAGUE_STATION = "station/getByName";
    /** 模糊查找 **/
    public static final String VAGUE_SEARCH = "getByName";
    
    /** 获取指定线路在行驶中的路段拥挤情况 **/
    public static final String ROAD_BLOCKLEVEL_BY_ROUTE_DIRECTION = "roadBlockLevel/getByRouteAndDirection";
    
    /** 获取该线路上经过的所有站点 **/
    public static final String STATION_BY_ROUTE_DIRECTION = "routeStation/getByRouteIdAndDirection";
    
    /*****************************************************
     * 根据站点名称ID获得站点
     ******************************************************/
    public static final String GETBYSTATIONNAMEID = "station/getByStationNameId";
    
    /** 根据公交名称与站点名称获得相关时间 **/
    public static final String GETBUSTIME_BY_BUSNAME_STATIONNAME = "info/waitTimeByLSName";
    
    /** 根据站点获得所有经过的公交的等待时间 **/
    public static final String WAITTIME_BY_STATION = "info/waitTime";
    
    /** 根据坐标获取附近的站点 **/
    public static final String NEAR_STATION = "station/getByCoord";
    
    /** 指定公交线路中，某位置处附近的站点 **/
    public static final String NEARSTATION_BY_ROUTE = "routeStation/getNearStationByRoute";
    
    /** 运行中公交的时间线 **/
    public static final String RUNBUS_TIMELINE = "routeSub/getBySubId";
    
}
