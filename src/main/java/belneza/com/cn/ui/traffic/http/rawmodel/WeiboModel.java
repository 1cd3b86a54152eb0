/*
 * Holds one weibo entry; the panel list displays only its content.
 */
package belneza.com.cn.ui.traffic.http.rawmodel;

public class WeiboModel {

	/** 内容 */
	public String content;
	/** 发布时间 */
	public String time;
	/** 微博链接 */
	public String url;

	public String wid;

}
