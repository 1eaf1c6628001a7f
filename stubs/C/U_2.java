// Stand-in for androidx.camera.core.UseCase.StateChangeCallback under its renamed name (e = a use case's state change).
package C;

/** Told when a use case changes state. */
public interface U_2 {
    /** Called with the use case whose state changed. */
    void e(Object useCase);
}
