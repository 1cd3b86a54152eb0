/*
 * Query for stations around a latitude/longitude point; the range is 500 unless changed.
 */
package belneza.com.cn.ui.bus.http.query;

/**
 * 描述:附近地点
 *
 */
public class SendNeaberBusStation {
    
    public boolean withLCheck; // 是否轮询站点上的所有公交以及其等待时间
    public int range = 500; // 获取该范围内的站点
    public double latitude;// 搜索的纬度坐标
    public double longitude;
    
}
