package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 触发各个页面的finish
 *
 */
public class FinishMeEvent implements IMTOPDataObject {
}
