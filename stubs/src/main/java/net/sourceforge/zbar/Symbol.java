// Stand-in for Symbol of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR loads
// Android-only native code): one decoded barcode, its text and its symbology.
package net.sourceforge.zbar;

import java.nio.charset.Charset;

public class Symbol {

    private final String data;
    private final int type;

    Symbol(String data, int type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public byte[] getDataBytes() {
        return data.getBytes(Charset.forName("UTF-8"));
    }

    public int getType() {
        return type;
    }
}
