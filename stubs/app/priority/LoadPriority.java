// Stand-in for a page loader's load priority (library code bundled with the prefetch lambdas) under a renamed name.
package app.priority;

public enum LoadPriority {
    Default
}
