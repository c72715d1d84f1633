package com.alibaba.android.anyimageview;

import com.facebook.drawee.c.w;

/**
 * Maps the scale type values used in attributes and options to drawee scale types.
 */
public class ScaleTypeMapper {

    /**
     * -1, 0, 6 and any unknown value all map to w.g. So the default placeholder type 6 and the
     * unset actual type -1 give the same result.
     */
    public static w toScaleType(int scaleType) {
        w scaleTypeResult;
        switch (scaleType) {
            case -1:
            case 0:
            case 6:
                scaleTypeResult = w.g;
                break;
            case 1:
                scaleTypeResult = w.a;
                break;
            case 2:
                scaleTypeResult = w.b;
                break;
            case 3:
                scaleTypeResult = w.c;
                break;
            case 4:
                scaleTypeResult = w.d;
                break;
            case 5:
                scaleTypeResult = w.e;
                break;
            case 7:
                scaleTypeResult = w.f;
                break;
            case 8:
                scaleTypeResult = w.h;
                break;
            default:
                scaleTypeResult = w.g;
                break;
        }
        return scaleTypeResult;
    }
}
