// Stand-in for SymbolSet of the ZBar decoder (net.sourceforge.zbar, whose jar in the zbar AAR
// loads Android-only native code): the symbols found in one scanned frame, none from the plain
// ImageScanner.
package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

public class SymbolSet extends AbstractCollection<Symbol> {

    @Override
    public Iterator<Symbol> iterator() {
        return Collections.<Symbol>emptyList().iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
