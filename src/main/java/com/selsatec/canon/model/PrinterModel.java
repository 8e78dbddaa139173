/*
 * Declares an empty public class with no fields or methods.
 */
package com.selsatec.canon.model;

public class PrinterModel {
}
