/*
 * Holds a single int field, which is 0 until set.
 */
package belneza.com.cn.ui.ui.model;

/**
 * The reply to an added collection: the new collection's id.
 */
public class CollectSucModel {

	public int id;
}
