/*
 * Exposes one public name string, which starts null until it is assigned.
 */
package com.taobao.route.biz.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateNameEvent implements IMTOPDataObject{
    public String name;
}
