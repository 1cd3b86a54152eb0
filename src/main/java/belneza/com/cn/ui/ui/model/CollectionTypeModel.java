package belneza.com.cn.ui.ui.model;

/**
 * A collection type of the user/userCollect/getCollectType reply, which nothing requests.
 */
public class CollectionTypeModel {
}
