// Stand-in for androidx.compose.runtime.Composer with its real member names, under the y0 package.
package y0;

/**
 * The Composer interface under its real names; y0.ComposerImpl (over y0.o_2) implements it.
 */
public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);
}
