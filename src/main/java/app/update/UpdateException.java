/*
 * Declares an abstract IOException subtype that adds no members of its own.
 */
package app.update;

import java.io.IOException;

public abstract class UpdateException extends IOException {}
