// Stand-in for SymbolSet of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR
// loads Android-only native code): the symbols ImageScanner found in the last frame it scanned.
package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SymbolSet extends AbstractCollection<Symbol> {
    final List<Symbol> symbols = new ArrayList<>();

    @Override
    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }

    @Override
    public int size() {
        return symbols.size();
    }
}
