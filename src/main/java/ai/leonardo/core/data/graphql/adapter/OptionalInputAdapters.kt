/*
 * The composed adapters the generated input adapters write their optional fields with: an input
 * object or a list that may be absent (Optional) and, when present, may be null. The shrunk build
 * outlined these compositions into helper classes that the adapters name under short or invented
 * names (`Strings.list`, `b2.a_2.q`); those names point here.
 */
package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional

/**
 * Adapters for optional, nullable input fields: each writes a present value through the wrapped
 * adapter, null as JSON null, and is only called for fields that are present.
 */
object OptionalInputAdapters {
    /** An optional, nullable input object written by [adapter] ([buffered] as in Apollo's obj). */
    @JvmStatic
    fun <T : Any> nullable(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> =
        ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(adapter, buffered)))

    /** The same composition as [nullable], under the name some adapters use. */
    @JvmStatic
    fun <T : Any> obj(adapter: Adapter<T>, buffered: Boolean): Adapter<Optional<T?>> = nullable(adapter, buffered)

    /** An optional, nullable list whose items [adapter] writes. */
    @JvmStatic
    fun <T> list(adapter: Adapter<T>): Adapter<Optional<List<T>?>> =
        ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(adapter)))

    /** The same composition as [list], under the name some adapters use. */
    @JvmStatic
    fun <T> presentOf(adapter: Adapter<T>): Adapter<Optional<List<T>?>> = list(adapter)
}
