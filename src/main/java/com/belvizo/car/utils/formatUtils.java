/*
 * Formats a distance in metres as kilometres with one truncated decimal.
 */
package com.belvizo.car.utils;

public class formatUtils {


    public static  String getKm(double shundet){
        // Example: 2345.6 truncates to 2345, giving 2 km and 345 m left over, so the result is
        // 2.3km.
        int mdistance=(int) shundet;
        int kilmeter = mdistance / 1000;
        String s = "" + shundet;
        String[] strings = s.split("\\.");
        if(strings.length>0){

        // tenths of a kilometre taken from the remaining metres
        String substring = String.valueOf(Math.abs(mdistance % 1000) / 100);
        return kilmeter +"."+substring+"km";
        }else{
        return kilmeter + "km";
        }
    }

}
