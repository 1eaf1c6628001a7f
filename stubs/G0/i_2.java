// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its renamed name.
package G0;

/**
 * composableLambda(composer, key, block): one lambda instance remembered at its place, running
 * the block of the latest pass.
 */
public final class i_2 {
    private i_2() {
    }

    /** composableLambda(composer, key, block) */
    public static d_2 b(y0.o_2 composer, int key, Object block) {
        composer.Z(key);
        Object remembered = composer.P();
        d_2 lambda;
        if (remembered instanceof d_2) {
            lambda = (d_2) remembered;
            lambda.update(block);
        } else {
            lambda = new d_2(key, block, true);
            composer.l0(lambda);
        }
        composer.t(false);
        return lambda;
    }
}
