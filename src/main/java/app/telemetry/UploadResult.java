package app.telemetry;

/** DONE = every pending report is settled; WAIT = at least one stayed pending; OFFLINE = the server could not take it now. */
public enum UploadResult { DONE, WAIT, OFFLINE }
