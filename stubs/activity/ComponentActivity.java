// Stand-in for androidx.activity.ComponentActivity under its renamed package; the work is in d.l_2.
package activity;

/**
 * ComponentActivity under this name: the same class as d.l_2, which holds its work.
 */
public class ComponentActivity extends d.l_2 {
}
