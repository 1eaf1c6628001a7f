// Stand-in for a Compose value conversion (Compose internals) under a renamed name.
package app.convert

/** The value in the form the caller keeps; the stand-in keeps every value as it is. */
fun convertValue(value: Any?): Any? = value
