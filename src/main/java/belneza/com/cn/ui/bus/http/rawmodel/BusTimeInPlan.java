/*
 * Response payload made of a start name sn, a string rsn and a list of per-line BusTimeList
 * entries.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import java.util.List;

/**
 * 描述:公交换乘方案列表
 *
 */
public class BusTimeInPlan{

    /** 搜索起始点  */
    public String sn;
    public String rsn;
    /** 此路上的公交 */
    public List<BusTimeList> list;
    
    
}
