/*
 * Turns raw counts into short text with a unit for display. Both methods pick the largest unit
 * whose value is over 1. They format with DecimalFormat(".00"), which rounds half-even and uses
 * the default locale's decimal separator.
 */
package com.lanviria.utils;

import java.text.DecimalFormat;

public class SizeUtil {


    /**
     * Size in bytes: 3145728 gives "3.00M", 1536 gives "1.50KB" and 500 gives "500bit". Exactly
     * 1024 gives "1024bit", because both tests are strictly greater than 1.
     */
    public static String getMKBStr(int size){
        String apkSizeStr = "0M";
        if (size == 0){
            apkSizeStr = 0+"M";
        }else {
            float mSize = (float) size  / 1024 / 1024;
            float kSize = (float) size / 1024;
            DecimalFormat fnum = new DecimalFormat(".00");
            String mSizeStr = fnum.format(mSize);
            String kSizeStr = fnum.format(kSize);
            if (mSize > 1){
                apkSizeStr = mSizeStr + "M";
            }else if (kSize > 1){
                apkSizeStr = kSizeStr + "KB";
            }else {
                apkSizeStr = size+"bit";
            }
        }
        return apkSizeStr;
    }


    /**
     * Speed in KB: 2048 gives "2.00M" and 800 gives "800KB"; exactly 1024 stays "1024KB".
     */
    public static String getSpeedStr(int kspeed){

        String apkSizeStr = "0M";

        float mSize = (float) kspeed  / 1024;
        DecimalFormat fnum = new DecimalFormat(".00");
        String mSizeStr = fnum.format(mSize);
        if (mSize > 1){
            apkSizeStr = mSizeStr + "M";
        }else {
            apkSizeStr = kspeed+"KB";
        }

        return apkSizeStr;
    }


}
