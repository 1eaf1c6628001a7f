// Stand-in for androidx.compose.ui.graphics.Path (AndroidPath) under its renamed name.
package Q0;

/** A path over the platform path. */
public final class g_2 {
    final android.graphics.Path path = new android.graphics.Path();
}
