package media.id3;

/** TreeBudget under the name BugReporter and the report classes use. */
public final class Id3Tag extends TreeBudget {
}
