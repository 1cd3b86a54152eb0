/*
 * Holds four public string fields and no logic; each is null until set.
 */
package belneza.com.cn.ui.ui.model;

/**
 * An advertisement of the home carousel: its id, picture, target address and title.
 */
public class AdPicModel {

	public String adid;

	public String pic;

	public String url;

	public String title;
}
