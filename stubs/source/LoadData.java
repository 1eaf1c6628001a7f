// Stand-in for media3's MediaLoadData under its renamed name.
package source;

/** Describes loaded media data; the code only passes it on. */
public class LoadData {
}
