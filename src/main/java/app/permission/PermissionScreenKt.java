package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the camera permission: a title, why it is needed, and a button that starts the request.
 */
public final class PermissionScreenKt {
    private PermissionScreenKt() {
    }

    /**
     * Renders a column holding the title, then the message, then a button whose click calls
     * onRequest directly. The button is always enabled, so every click starts another request.
     */
    public static void PermissionScreen(String title, String message, String button, Function0 onRequest,
            y0.o_2 composer, int changed) {
        composer.a0(1482113405);
        // The tags "permission-screen" and "permission-grant" are matched by exact string, so
        // renaming either one breaks anything that looks the element up by tag.
        composer.emit(1482113420, e1.k_2.COLUMN, node -> node.modifier = f1.K_2.v(K0.l_2.b, "permission-screen"), () -> {
            text(title, composer);
            text(message, composer);
            w0.Q_2.a(onRequest, f1.K_2.v(K0.l_2.b, "permission-grant"), true, null, null, null, null, null, null,
                    (scope, c, ch) -> {
                        // The button text is drawn with the composer handed to the content lambda,
                        // not the outer one.
                        text(button, (y0.o_2) c);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        });
        composer.x();
    }

    private static void text(String text, y0.o_2 composer) {
        w0.s2_2.b(text, K0.l_2.b, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
