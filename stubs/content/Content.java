// Stand-in for a composable content lambda type ((composer, changed) -> Unit) under a renamed name.
package content;

/**
 * Composable content: invoked with the composer and the changed flags.
 */
public interface Content extends kotlin.jvm.functions.Function2 {
}
