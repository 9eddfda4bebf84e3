// Stand-in for the ZBar barcode reader, which needs native code and a camera this machine lacks:
// a scan finds nothing, unless a run has handed in a text with setScanText; the next scan then
// finds that text, once.
package net.sourceforge.zbar;

public class ImageScanner {
	private static String scanText;
	private SymbolSet results = new SymbolSet();

	/** The text the next scan finds, as if a code holding it were before the camera. */
	public static synchronized void setScanText(String text) {
		scanText = text;
	}

	private static synchronized String takeScanText() {
		String text = scanText;
		scanText = null;
		return text;
	}

	/**
	 * Ignored in this stub, unlike ZBar, which applies the setting to later scans.
	 */
	public void setConfig(int symbology, int config, int value) {
	}

	/** Returns the number of codes found. */
	public int scanImage(Image image) {
		String text = takeScanText();
		results = text == null ? new SymbolSet() : new SymbolSet(new Symbol(text));
		return results.size();
	}

	public SymbolSet getResults() {
		return results;
	}
}
