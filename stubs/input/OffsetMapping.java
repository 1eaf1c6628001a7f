// Stand-in for androidx.compose.ui.text.input.OffsetMapping under a renamed package.
package input;

/**
 * Maps offsets of the original text to those of the transformed text.
 */
public interface OffsetMapping {
    /**
     * Compose's interface also has transformedToOriginal; this stub does not.
     */
    int originalToTransformed(int offset);
}
