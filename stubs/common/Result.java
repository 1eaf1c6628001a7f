// Stand-in for androidx.work.ListenableWorker.Result.Success under a renamed name.
package common;

import androidx.work.ListenableWorker;

/**
 * A worker's successful result with its output data; new Result(Data.EMPTY) is Result.success().
 */
public final class Result extends ListenableWorker.Result {
    private final Data outputData;

    public Result(Data outputData) {
        this.outputData = outputData;
    }

    public Data getOutputData() {
        return outputData;
    }
}
