/*
 * Integer ids for bindable variables; setVariable matches OnClickListener, 0 means all.
 */
package com.elrevo.three;

public class BR {
    public static final int _all = 0;

    public static final int OnClickListener = 1;
}
