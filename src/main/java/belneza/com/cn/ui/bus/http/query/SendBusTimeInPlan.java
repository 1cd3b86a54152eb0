/*
 * Query holding a list of line names, start and end station names, and an int num.
 */
package belneza.com.cn.ui.bus.http.query;

import java.util.List;

public class SendBusTimeInPlan {

    /**
    * 描述: 公交线名
    */
   public List<String> ln ;

    /** 起始站名 */
    public String sn;
    /** 终点站名 */
    public String en;

    public int num;
}
