/*
 * Request object for the suggestion service call: the mtop fields name API and version, and
 * content carries the text.
 */
package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Sends the user's suggestion text.
 */
public class SuggestRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.FeedbackService.addSuggestion";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String content;
}
