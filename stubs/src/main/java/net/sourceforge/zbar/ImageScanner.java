// Stand-in for ImageScanner of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR
// loads Android-only native code). The camera is a device: no frames reach it here, and this
// plain scanner finds no symbol in any frame it is given.
package net.sourceforge.zbar;

public class ImageScanner {

    private final SymbolSet results = new SymbolSet();

    /** Takes a decoder setting (symbology, setting, value); the plain scanner has none to change. */
    public void setConfig(int symbology, int config, int value) {
    }

    /** Scans a frame and returns the number of symbols found: none. */
    public int scanImage(Image image) {
        return 0;
    }

    public SymbolSet getResults() {
        return results;
    }
}
