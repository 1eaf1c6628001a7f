// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader under its renamed name.
package emoji;

import android.content.Context;

/** Loads the default emoji font for a context. */
public class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
