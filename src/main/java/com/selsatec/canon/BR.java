/*
 * Assigns a fixed integer id to each data binding variable name, starting at 0 for _all, so
 * generated bindings can refer to variables by number.
 */
package com.selsatec.canon;

public class BR {
    public static final int _all = 0x0;
    public static final int check = 0x1;
    public static final int header = 0x2;
    public static final int index = 0x3;
    public static final int inner = 0x4;
    public static final int model = 0x5;
    public static final int presenter = 0x6;
    public static final int record = 0x7;
    public static final int store = 0x8;
    public static final int unit = 0x9;
}
