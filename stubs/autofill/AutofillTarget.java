// Stand-in for Compose's Autofill interface under its renamed name.
package autofill;

/** Autofill for composables; the code only implements it. */
public interface AutofillTarget {
}
