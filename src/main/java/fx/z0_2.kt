/*
 * The minified name under which lowered callers reach kotlinx.coroutines' read-only view of a
 * shared flow (the class behind asSharedFlow(), private in the library): `fx.z0_2(flow)` wraps a
 * mutable shared flow, and `.a` is the flow it reads.
 */
package fx

import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of the shared flow [a]: collectors and the replay cache are its own. */
class z0_2<T>(@JvmField val a: SharedFlow<T>) : SharedFlow<T> by a
