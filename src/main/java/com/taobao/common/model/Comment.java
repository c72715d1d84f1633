/*
 * One comment record: author, target object and type, a float score, text, an image string array
 * and creation time.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Comment implements IMTOPDataObject {
    public String id;
    public String userId;
    public String objectId;
    public String objectType;
    public float score;
    public String content;
    public String[] images;
    public String createTime;
    public String userName;
    public String userPhotoUrl;
}
