/*
 * Integer constants named _all, bean and selectItem, holding 0, 1 and 2.
 */
package com.rennodex.beike;

public class BR {

    public static final int _all = 0;

    public static final int bean = 1;

    public static final int selectItem = 2;
}
