// Stand-in for Image of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR loads
// Android-only native code): one camera frame handed to ImageScanner, its size, pixel format
// ("Y800": one luminance byte a pixel), data and the crop that ImageScanner reads.
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    final String format;
    byte[] data;
    int cropX;
    int cropY;
    int cropWidth;
    int cropHeight;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
        cropWidth = width;
        cropHeight = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setCrop(int x, int y, int width, int height) {
        cropX = x;
        cropY = y;
        cropWidth = width;
        cropHeight = height;
    }
}
