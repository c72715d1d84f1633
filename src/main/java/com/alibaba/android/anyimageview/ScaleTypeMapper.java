package com.alibaba.android.anyimageview;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;

/**
 * Maps the scale type values used in attributes and options to drawee scale types.
 */
public class ScaleTypeMapper {

    /**
     * -1, 0, 6 and any unknown value all map to ScaleType.CENTER_CROP. So the default placeholder type 6 and the
     * unset actual type -1 give the same result.
     */
    public static ScaleType toScaleType(int scaleType) {
        ScaleType scaleTypeResult;
        switch (scaleType) {
            case -1:
            case 0:
            case 6:
                scaleTypeResult = ScaleType.CENTER_CROP;
                break;
            case 1:
                scaleTypeResult = ScaleType.FIT_XY;
                break;
            case 2:
                scaleTypeResult = ScaleType.FIT_START;
                break;
            case 3:
                scaleTypeResult = ScaleType.FIT_CENTER;
                break;
            case 4:
                scaleTypeResult = ScaleType.FIT_END;
                break;
            case 5:
                scaleTypeResult = ScaleType.CENTER;
                break;
            case 7:
                scaleTypeResult = ScaleType.CENTER_INSIDE;
                break;
            case 8:
                scaleTypeResult = ScaleType.FOCUS_CROP;
                break;
            default:
                scaleTypeResult = ScaleType.CENTER_CROP;
                break;
        }
        return scaleTypeResult;
    }
}
