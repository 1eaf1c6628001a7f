// Stand-in for the Material icons' cached Icons.Filled.ArrowBack vector (ArrowBackKt._arrowBack) under a renamed name.
package app.numbers;

public final class Numbers {
    /** The vector once built; null until then. */
    public static U0.ImageVector backArrow;

    private Numbers() {
    }
}
