package com.taobao.route.pojo;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One row of a plan comparison: a description plus old and new plan details, either as single
 * strings or as lists, with an isList flag.
 */
public class ComparePlanDisplayItem implements IMTOPDataObject {
    public String desc;
    public boolean isList;
    public String oldPlanDetail;
    public String newPlanDetail;
    public List<String> oldPlanDetailList;
    public List<String> newPlanDetailList;
}
