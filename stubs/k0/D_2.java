// Stand-in for a merged Compose text lambda (kind 2: add a paragraph's path for a range) under its renamed name.
package k0;

/**
 * Kind 2, given a paragraph info: adds that paragraph's path for [start, end) to the path. The
 * stand-in paragraphs are not laid out, so they add no outline.
 */
public final class D_2 implements s4.c_2 {
    public final Q0.g_2 path;
    public final int start;
    public final int end;
    public final int kind;

    public D_2(Q0.g_2 path, int start, int end, int kind) {
        this.path = path;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object c(Object paragraphInfo) {
        return f4.y.a;
    }
}
