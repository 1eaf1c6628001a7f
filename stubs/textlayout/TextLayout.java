// Stand-in for androidx.compose.ui.text.TextLayoutResult's line queries under a renamed package.
package textlayout;

/**
 * The lines of laid-out text.
 */
public interface TextLayout {
    int getLineForOffset(int offset);

    float getLineLeft(int line);

    float getLineRight(int line);

    float getLineTop(int line);

    float getLineBottom(int line);
}
