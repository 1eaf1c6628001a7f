// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (its listener and use count) under a renamed name.
package insets;

/**
 * listener: the insets listener of the window; attachCount: how many compositions use it.
 */
public class FrameBus {
    public int attachCount;
    public final InsetsListener listener = new InsetsListener();
}
