/*
 * The minified name under which lowered callers of this package reach FlowKt of kotlinx.coroutines
 * (the class sy.n_2 and ry.n_2 stand for in other versions of the tree): only the members the
 * callers here use.
 */
package app.velvevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** FlowKt under its minified name. */
object n_2 {

    /** [flow] without consecutive repeats (distinctUntilChanged), as m is in sy.n_2 and ry.n_2. */
    @JvmStatic
    fun <T> m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
