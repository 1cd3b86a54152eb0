/*
 * Reply whose retData is a list of CollectionTypeModel entries, plus the shared fields.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.CollectionTypeModel;

import java.util.List;

public class ResponseCollectionType extends ResponseBase {
    public List<CollectionTypeModel> retData;
}
