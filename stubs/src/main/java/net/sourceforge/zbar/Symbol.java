// Stand-in for Symbol of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR loads
// Android-only native code): one decoded barcode, its text and its symbology. ZBarScannerView
// reads these; the plain ImageScanner decodes none, so none is ever made.
package net.sourceforge.zbar;

public abstract class Symbol {

    public abstract String getData();

    public abstract byte[] getDataBytes();

    public abstract int getType();
}
