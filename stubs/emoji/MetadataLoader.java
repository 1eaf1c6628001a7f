// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under its renamed name.
package emoji;

/** Loads emoji metadata and reports to the callback. */
public interface MetadataLoader {
    void load(c5.d_2 callback);
}
