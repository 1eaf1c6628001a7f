// Stand-in for the merged lambda class D3.b_2 under another name; D3.b_2 holds the work.
package D3;

import kotlin.jvm.functions.Function1;

/** { onSelect(value) } */
public final class SelectionCallback extends b_2 {
    public SelectionCallback(Function1 onSelect, int kind, Object value) {
        super(onSelect, kind, value);
    }
}
