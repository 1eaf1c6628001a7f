// Stand-in for a deferred Compose body (Compose internals) under a renamed name.
package app.runtime;

public interface TaskBody {
}
