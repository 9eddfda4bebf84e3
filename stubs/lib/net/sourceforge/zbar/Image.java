// Stand-in for the ZBar barcode reader: a camera frame to scan; the stand-in scanner reads no
// pixels, so none are kept.
package net.sourceforge.zbar;

public class Image {
	public Image(int width, int height, String format) {
	}

	/**
	 * The data is dropped in this stub, unlike ZBar, whose Image keeps it for the scanner.
	 */
	public void setData(byte[] data) {
	}
}
