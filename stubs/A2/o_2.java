// Stand-in for kotlinx.coroutines.internal.Symbol under its renamed name (the served Symbol is final).
package A2;

/**
 * A named marker value, compared by identity.
 */
public final class o_2 {
    private final String symbol;

    public o_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
