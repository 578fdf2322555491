/*
 * Holds DEBUG_KEY, the "DEBUG_KEY" tag that the fragments' debug Log.d calls use.
 */
package com.dormefen.ali.mydevice.constent;

public class Constent {

    public final static String DEBUG_KEY = "DEBUG_KEY";
}
