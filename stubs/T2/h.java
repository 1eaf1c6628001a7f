// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under its renamed name (h = onFontRetrieved).
package T2;

import android.graphics.Typeface;

/** Told when a requested font has been loaded. */
public interface h {
    /** onFontRetrieved(typeface) */
    void h(Typeface typeface);
}
