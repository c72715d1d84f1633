/*
 * Event carrying a login status code; three constants name codes 1 to 3, but the constructor
 * accepts any int unchecked.
 */
package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LoginEvent implements IMTOPDataObject {
    public final static int LOGIN_OUT = 1;
    public final static int LOGIN_IN = 2;
    public final static int LOGIN_CANCEL = 3;

    public LoginEvent(int status){
        this.status = status;
    }
    public int status;
}
