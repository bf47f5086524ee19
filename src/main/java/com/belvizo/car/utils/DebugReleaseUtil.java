/*
 * One mutable static flag, false unless code reassigns it.
 */
package com.belvizo.car.utils;

public class DebugReleaseUtil {
    public static boolean isdebug = false;
}
