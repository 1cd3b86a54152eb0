/*
 * Query for weibo entries, defaulting to type 0, page 1 and 10 items.
 */
package belneza.com.cn.ui.traffic.http.query;

/**
 * 获取微博
 */
public class SendWeibo {

	private int type = 0;
	/**
	 * 返回数据个数
	 */
	public int pagesize = 10;

	/**
	 * 页码
	 */
	public int pageindex = 1;

}
