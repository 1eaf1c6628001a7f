// Stand-in for androidx.compose.runtime remember, mutableStateOf and LaunchedEffect under their real names.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * remember(calculation): the value kept in the composer's next slot, worked out on the first pass.
 * Kotlin code here is built without the Compose plugin, so these read the composer that is
 * composing (y0.o_2.current()).
 */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val composer = y0.o_2.current()
    var value = composer.P()
    if (value === y0.l_2.a) {
        value = calculation()
        composer.l0(value)
    }
    return value as T
}

/** mutableStateOf(value): a state with the structural policy (y0.p_2 holds the work). */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): y0.S_2<T> = y0.p_2.L(value) as y0.S_2<T>

/** LaunchedEffect(key1, block): y0.p_2.e, with the composer that is composing. */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    y0.p_2.e(key1, block as (Any?, Any?) -> Any?, y0.o_2.current())
}
