/*
 * Base for paged search requests: a query word plus offset and limit.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PageRequest  implements IMTOPDataObject {
    public String queryWord;
    public int offset;
    public int limit;
}
