// Stand-in for kotlin.collections.CollectionsKt under the fake package g4; the members live in g4.l_2.
package g4;

/** The same class as g4.l_2 under its real name (sortedWith B0, take C0). */
public final class CollectionsKt extends l_2 {
    private CollectionsKt() {
    }
}
