/*
 * Integer ids for data-binding variable names: _all is 0, and the nine other names are numbered 1
 * to 9 in alphabetical order.
 */
package com.selsatec.uikit;

public class BR {
  public static final int _all = 0;

  public static final int check = 1;

  public static final int header = 2;

  public static final int index = 3;

  public static final int inner = 4;

  public static final int model = 5;

  public static final int presenter = 6;

  public static final int record = 7;

  public static final int store = 8;

  public static final int unit = 9;
}
