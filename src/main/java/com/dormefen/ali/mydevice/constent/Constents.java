/*
 * Holds a single DEBUG_KEY string constant whose value is "DEBUG".
 */
package com.dormefen.ali.mydevice.constent;

public class Constents {
    public final static String DEBUG_KEY = "DEBUG";
}
