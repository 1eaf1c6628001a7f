// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its renamed name.
package i0;

/** m0: whether the scroll direction is reversed. */
public class p_2 {
    public boolean m0;
}
