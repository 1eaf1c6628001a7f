// Stand-in for the owner of the view that text input goes to (Compose's InputMethodManagerImpl) under a renamed name.
package app.input;

public interface InputViewOwner {
    /** The view input goes to. */
    Object getView();
}
