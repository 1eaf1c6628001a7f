// Stand-in for androidx.compose.ui.platform.AndroidContentCaptureManager under its renamed name.
package f1;

/**
 * The compose view's content capture and translation manager (plain views: nothing to translate).
 */
public class J_2 {
}
