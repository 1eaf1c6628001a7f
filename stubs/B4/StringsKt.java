// Stand-in for kotlin.text.StringsKt under the fake package B4; the members live in B4.i_2.
package B4;

/** The same class as B4.i_2 under its real name (trim Q0). */
public final class StringsKt extends i_2 {
    private StringsKt() {
    }
}
