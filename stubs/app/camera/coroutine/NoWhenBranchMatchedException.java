// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed package: the served exception under this name.
package app.camera.coroutine;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
