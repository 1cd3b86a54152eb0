package belneza.com.cn.ui.bus.http.query;

/**
 * 描述:运行中公交的时间线
 *
 */
public class SendRunbusTimeline {

    private String subId;
    private String busId;

    /**
     * Query pairing a sub id with a bus id; neither can change after construction.
     */
    public SendRunbusTimeline(String subId, String busId) {
        super();
        this.subId = subId;
        this.busId = busId;
    }

    
}
