// Stand-in for emoji2's EmojiCompat.Config under its renamed name.
package emoji;

/** An EmojiCompat configuration: its metadata loader. */
public class EmojiConfig {
    public final MetadataLoader metadataLoader;

    public EmojiConfig(MetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
