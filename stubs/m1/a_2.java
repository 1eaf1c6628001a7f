// Stand-in for a Compose text type read only by ComposableLambdaWrapper's kind 1 (restart arguments), under its renamed name.
package m1;

/**
 * Carried only: the restart block hands it back to the composable it came from.
 */
public interface a_2 {
}
