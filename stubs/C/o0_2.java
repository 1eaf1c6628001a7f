// Stand-in for androidx.camera.core.impl.SessionConfig.Builder under its renamed name.
package C;

/** The session config builder the use cases fill. */
public class o0_2 extends n0_2 {
}
