/*
 * Has no fields or logic; only the type itself carries meaning.
 */
package com.selsatec.canon.event;

public class GoToScannerList {

    public GoToScannerList() {
    }
}
