// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name.
package androidx.lifecycle;

/** A LiveData whose value can be set. */
public class D_2 extends B_2 {
}
