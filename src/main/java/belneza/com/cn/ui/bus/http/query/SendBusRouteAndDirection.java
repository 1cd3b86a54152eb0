package belneza.com.cn.ui.bus.http.query;

//*获取该线路上各站等待信息
public class SendBusRouteAndDirection {
    
    private String routeId;
    private String direction;
    
    /**
     * Query pairing a route id with a direction; both are set once here and have no getters.
     */
    public SendBusRouteAndDirection(String routeId, String direction) {
        this.routeId = routeId;
        this.direction = direction;
        
    }
}
