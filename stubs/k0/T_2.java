// Stand-in for androidx.compose.foundation.layout.RowColumnParentData under its renamed name.
package k0;

/** c: the child's own cross-axis alignment (null for the parent's). */
public class T_2 {
    public c5.l_2 c;
}
