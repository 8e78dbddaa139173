/*
 * Returns a class's canonical name, which is null for anonymous or local classes.
 */
package com.selsatec.ext.utils;

public class ClazzUtils {

    public static String getClassName(Class clz) {
        return clz.getCanonicalName();
    }
}
