// Stand-in for media3's Track under its renamed name.
package T2;

/** A track of a media file; the code only keeps it beside its sample table. */
public class t_2 {
}
