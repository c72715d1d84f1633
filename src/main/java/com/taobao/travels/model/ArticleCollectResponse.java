/*
 * Response data for the collect call; its single field, model, is a boolean.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleCollectResponse implements IMTOPDataObject {
    public boolean model;
}
