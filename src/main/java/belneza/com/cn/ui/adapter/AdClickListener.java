/*
 * Callback through which the carousel hands a tapped ad's id, link and title to the outside.
 */
package belneza.com.cn.ui.adapter;

/**
 * Told when an advertisement of the carousel is tapped.
 */
public interface AdClickListener {

	void onAdClick(String adid, String url, String title);
}
