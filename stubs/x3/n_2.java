// Stand-in for androidx.work.ListenableWorker.Result.Retry under its renamed name.
package x3;

/** A worker's result asking to run again later. */
public class n_2 {
}
