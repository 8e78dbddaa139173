// Stand-in for ImageScanner of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR
// loads Android-only native code). It hands the cropped luminance frame to ZXing's reader
// (com.google.zxing:core) with the symbologies enabled through setConfig, and keeps what it finds
// as ZBar symbols under ZBar's symbology ids.
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageScanner {
    /** Symbology 0 stands for all of them in setConfig. */
    private static final int ALL = 0;
    private static final int ENABLE = 0;
    /** ZBar's symbology ids and the ZXing formats that read them. */
    private static final Map<Integer, BarcodeFormat> FORMATS = new HashMap<>();

    static {
        FORMATS.put(8, BarcodeFormat.EAN_8);
        FORMATS.put(9, BarcodeFormat.UPC_E);
        FORMATS.put(12, BarcodeFormat.UPC_A);
        FORMATS.put(13, BarcodeFormat.EAN_13);
        FORMATS.put(25, BarcodeFormat.ITF);
        FORMATS.put(34, BarcodeFormat.RSS_14);
        FORMATS.put(35, BarcodeFormat.RSS_EXPANDED);
        FORMATS.put(38, BarcodeFormat.CODABAR);
        FORMATS.put(39, BarcodeFormat.CODE_39);
        FORMATS.put(57, BarcodeFormat.PDF_417);
        FORMATS.put(64, BarcodeFormat.QR_CODE);
        FORMATS.put(93, BarcodeFormat.CODE_93);
        FORMATS.put(128, BarcodeFormat.CODE_128);
    }

    private final Set<Integer> enabled = new LinkedHashSet<>(FORMATS.keySet());
    private final SymbolSet results = new SymbolSet();

    /** Takes a decoder setting (symbology, setting, value); only enabling and disabling changes what is read. */
    public void setConfig(int symbology, int config, int value) {
        if (config != ENABLE) {
            return;
        }
        Set<Integer> ids = symbology == ALL ? FORMATS.keySet() : Collections.singleton(symbology);
        if (value != 0) {
            enabled.addAll(ids);
        } else {
            enabled.removeAll(ids);
        }
    }

    /** Scans the crop of a Y800 frame and returns the number of symbols found. */
    public int scanImage(Image image) {
        results.symbols.clear();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int id : enabled) {
            if (FORMATS.containsKey(id)) {
                formats.add(FORMATS.get(id));
            }
        }
        if (formats.isEmpty()) {
            return 0;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        PlanarYUVLuminanceSource frame = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
        try {
            Result found = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(frame)), hints);
            for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
                if (format.getValue() == found.getBarcodeFormat()) {
                    results.symbols.add(new Symbol(format.getKey(), found.getText()));
                }
            }
        } catch (NotFoundException e) {
            // nothing readable in this frame
        }
        return results.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
