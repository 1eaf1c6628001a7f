// Stand-in for androidx.compose.foundation.lazy LazyColumn, item and items under their real names.
package androidx.compose.foundation.lazy

/** LazyColumn(modifier) { }: a.a_2.c holds the work (a vertical LinearLayout of every item). */
fun LazyColumn(modifier: K0.o_2 = K0.l_2.b, content: LazyListScope.() -> Unit) {
    a.a_2.c(modifier, null, null, false, null, null, null, true,
        { scope: Any? -> content(scope as LazyListScope) }, y0.o_2.current(), 0, 254)
}

/** items(list) { item -> }: one interval, each item's content run with its element. */
fun <T> LazyListScope.items(items: List<T>, itemContent: LazyItemScope.(item: T) -> Unit) {
    items(items.size, null, null) { scope: Any?, index: Any?, _: Any?, _: Any? ->
        (scope as LazyItemScope).itemContent(items[index as Int])
        Unit
    }
}

/** item { }: one interval of a single item. */
fun LazyListScope.item(content: LazyItemScope.() -> Unit) {
    items(1, null, null) { scope: Any?, _: Any?, _: Any?, _: Any? ->
        (scope as LazyItemScope).content()
        Unit
    }
}
