package belneza.com.cn.ui.bus.http.query;

/**
 * 描述:获取站的等待信息，这里的是站id
 *
 */
public class SendBusWaitTime {

    private String routeStationId;
    private int num;
    
    /**
     * Query for one route-station id plus an int num; both are fixed at construction.
     */
    public SendBusWaitTime(String routeStationId,  int num) {
        super();
        this.routeStationId = routeStationId;
        this.num = num;
    }
    
    

}
