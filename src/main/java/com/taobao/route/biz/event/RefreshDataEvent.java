/*
 * Holds a single integer, set through the constructor, with no other behaviour.
 */
package com.taobao.route.biz.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RefreshDataEvent implements IMTOPDataObject {
    public int whoAreYou;

    public RefreshDataEvent(int whoAreYou) {
        this.whoAreYou = whoAreYou;
    }
}
