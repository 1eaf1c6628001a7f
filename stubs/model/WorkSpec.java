// Stand-in for androidx.work.impl.model.WorkSpec under another renamed package; work.WorkSpec holds the id.
package model;

import androidx.work.Constraints;

/**
 * A work spec with the constraints its work waits for.
 */
public class WorkSpec extends work.WorkSpec {
    public final Constraints constraints;

    public WorkSpec(String id, int generation, Constraints constraints) {
        super(id, generation);
        this.constraints = constraints;
    }
}
