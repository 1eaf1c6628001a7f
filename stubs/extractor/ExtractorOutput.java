// Stand-in for media3's ExtractorOutput under its renamed name.
package extractor;

/** Receives what an extractor reads. */
public interface ExtractorOutput {
    /** One whole sample of the given MIME type. */
    void sample(String mimeType, byte[] data);
}
