// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its renamed name.
package C;

import java.util.ArrayList;

import U0.PathNode;

/** Builds a path's node list Y one command at a time. */
public final class j0_2 {
    /** The nodes so far (getNodes). */
    public final ArrayList<Object> Y = new ArrayList<>();

    /** PathBuilder(); the int is the merged class's kind and is not used. */
    public j0_2(int kind) {
    }

    private void add(char command, float... args) {
        Y.add(new PathNode(command, args));
    }

    /** close() */
    public void h() {
        add('Z');
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    public void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo(x) */
    public void n(float x) {
        add('H', x);
    }

    /** horizontalLineToRelative(dx) */
    public void o(float dx) {
        add('h', dx);
    }

    /** lineTo(x, y) */
    public void p(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative(dx, dy) */
    public void q(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo(x, y) */
    public void r(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public void s(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** verticalLineToRelative(dy) */
    public void u(float dy) {
        add('v', dy);
    }
}
