// Stand-in for the scope a deferred Compose body runs in (Compose internals) under a renamed name.
package app.runtime;

public interface BuilderScope {
}
