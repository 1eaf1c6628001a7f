// Stand-in for androidx.work.impl.WorkerWrapper under its renamed name (X = its result future, a0 = the worker).
package H3;

/** Runs one worker; X is the future of its result. */
public class t_2 {
    public final I3.j_2 X = new I3.j_2();
    public final Worker a0;

    public t_2(Worker worker) {
        this.a0 = worker;
    }

    /** ListenableWorker: a = startWork(). */
    public interface Worker {
        com.google.common.util.concurrent.ListenableFuture a();
    }
}
