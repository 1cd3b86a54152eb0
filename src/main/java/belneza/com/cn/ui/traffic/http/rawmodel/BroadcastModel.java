/*
 * One broadcast entry, holding only its text content.
 */
package belneza.com.cn.ui.traffic.http.rawmodel;

public class BroadcastModel {
	/** 内容 */
	public String content;
}
