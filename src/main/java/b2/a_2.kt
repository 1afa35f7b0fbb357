/*
 * Outlined helpers of the shrunk build that several classes share: the optional input-field
 * adapters of the generated GraphQL input adapters, and the hash and string steps of data
 * classes' hashCode and toString. Only the members callers use are here.
 */
package b2

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional

/**
 * Shared outlined helpers. The letters q, n, r, s, t, u and x were one outline per call site's input
 * type; each is an optional, nullable input object. v is an optional, nullable list.
 */
object a_2 {
    /** Optional, nullable input object written by [adapter]. */
    @JvmStatic
    fun <T : Any> q(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> =
        OptionalInputAdapters.nullable(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> n(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> r(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> s(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> t(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> u(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** As [q]. */
    @JvmStatic
    fun <T : Any> x(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = q(adapter, buffered)

    /** Optional, nullable list whose items [adapter] writes. */
    @JvmStatic
    fun <T> v(adapter: Adapter<T>): Adapter<Optional<List<T>?>> = OptionalInputAdapters.list(adapter)

    /** One step of a data class's hashCode: adds [value]'s hash to [acc] and multiplies by [factor]. */
    @JvmStatic
    fun C(value: Int, acc: Int, factor: Int): Int = (acc + Integer.hashCode(value)) * factor

    /** One piece of a data class's toString: [prefix], then [value], then [suffix]. */
    @JvmStatic
    fun i(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
