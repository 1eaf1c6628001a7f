// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its renamed name.
package s1;

/** b: originalToTransformed. */
public interface n_2 {
    int b(int offset);
}
