// Stand-in for the when-mapping of textfield.Handle that the compiler generates, under a renamed package.
package selection;

import textfield.Handle;

public final class HandleMappings {
    /** 1 + ordinal of each Handle. */
    public static final int[] $SwitchMap$textfield$Handle = new int[Handle.values().length];

    static {
        for (Handle handle : Handle.values()) {
            $SwitchMap$textfield$Handle[handle.ordinal()] = handle.ordinal() + 1;
        }
    }

    private HandleMappings() {
    }
}
