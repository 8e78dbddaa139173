// Stand-in for Symbol of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR loads
// Android-only native code): one decoded barcode, its text and its symbology id, as
// ZBarScannerView reads them.
package net.sourceforge.zbar;

import java.nio.charset.StandardCharsets;

public class Symbol {
    private final int type;
    private final String data;

    Symbol(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public byte[] getDataBytes() {
        return data.getBytes(StandardCharsets.UTF_8);
    }

    public int getType() {
        return type;
    }
}
