package app.update;

/**
 * One step of the self-update flow: idle, checking, available, downloading, ready, installing,
 * failed or up to date.
 */
public interface UpdateState {
}
