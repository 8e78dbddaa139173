// Stand-in for Image of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR loads
// Android-only native code): one camera frame handed to ImageScanner. The plain scanner reads no
// pixels, so the frame keeps nothing.
package net.sourceforge.zbar;

public class Image {

    public Image(int width, int height, String format) {
    }

    public void setData(byte[] data) {
    }

    public void setCrop(int x, int y, int width, int height) {
    }
}
