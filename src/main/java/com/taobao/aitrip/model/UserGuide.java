/*
 * Data holder for one guide entry: two lines of text and the drawable resource id shown with them.
 */
package com.taobao.aitrip.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UserGuide implements IMTOPDataObject {
    
    public String text1;
    public String text2;
    public int resourceId;
    
    public UserGuide(String text1,String text2,int drawableId){
        this.text1 = text1;
        this.text2 = text2;
        this.resourceId = drawableId;
    }
}
