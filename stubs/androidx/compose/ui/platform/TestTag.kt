// Stand-in for androidx.compose.ui.platform.TestTagKt (testTag) under its real name.
package androidx.compose.ui.platform

/** testTag(tag): f1.K_2 holds the work (the tag becomes the view's tag). */
fun K0.o_2.testTag(tag: String): K0.o_2 = f1.K_2.v(this, tag)
