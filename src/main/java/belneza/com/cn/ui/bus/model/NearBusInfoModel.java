/*
 * Plain data holder; count starts at -1 and time at 0 until other code sets them.
 */
package belneza.com.cn.ui.bus.model;

public class NearBusInfoModel {
    //站点数
    public int count = -1;
    //时间
    public int time;
}
