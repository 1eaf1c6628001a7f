// Stand-in for androidx.compose.ui.semantics.SemanticsConfigurationKt (getOrNull) under its real name.
package androidx.compose.ui.semantics

/** getOrNull(key): the value set for key, or null. */
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? = getOrElseNullable(key)
