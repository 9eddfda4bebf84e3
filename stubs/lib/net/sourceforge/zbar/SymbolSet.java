// Stand-in for the ZBar barcode reader: the codes found by one scan.
package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SymbolSet extends AbstractCollection<Symbol> {
	private final List<Symbol> symbols = new ArrayList<Symbol>();

	SymbolSet(Symbol... found) {
		for (Symbol symbol : found) {
			symbols.add(symbol);
		}
	}

	@Override
	public Iterator<Symbol> iterator() {
		return symbols.iterator();
	}

	@Override
	public int size() {
		return symbols.size();
	}
}
