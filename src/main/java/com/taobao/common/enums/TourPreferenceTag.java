package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum TourPreferenceTag implements IMTOPDataObject {

    HUMANITY, // 人文历史

    OUTDOOR, // 户外野外

    KID, // 亲子

    NATURE, // 自然风景

    AMUSE, // 娱乐

    /**
     * valueOf matches this exact spelling, so input must say ROMANTI.
     */
    ROMANTI, // 浪漫

}
