/*
 * Every value, including the index and the speed, is kept as a string, so readers parse it
 * themselves.
 */
package belneza.com.cn.ui.ui.model;

/**
 * The congestion brief of an area: index, its grade, the average speed and the area's name.
 */
public class CongestionModel {

	public String congIndex;

	public String congName;

	public String roadSpeed;

	public String zoneName;
}
