package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.list as listOfItems
import com.apollographql.apollo.api.nullable as orNull
import com.apollographql.apollo.api.obj as asObject

/**
 * Apollo's adapter helpers as one object that the generated adapters can name.
 *
 * Apollo publishes them as top-level functions and values of the file facade `Adapters` (apollo-api's
 * Adapters.kt), which Kotlin code cannot name. The recovered adapters call them through that facade, as
 * `Adapters.nullable(Adapters.obj(X, false))` or `Adapters.StringAdapter`, and the R8-shrunk copies by their
 * short names (`c_2.e(c_2.b(X))`, `c_2.a`), so their imports name this object and their lines stay as written.
 */
object ApolloAdapters {
    /**
     * Throws Apollo's missing-field error for the required field [name] that [reader]'s object
     * lacked; the adapters that name this object as `Utils` or `AppHelpers` call it so.
     */
    fun missingField(reader: JsonReader, name: String): Nothing =
        com.apollographql.apollo.api.missingField(reader, name)

    /** The same missing-field error, under the name the `AppHelpers` callers use. */
    fun throwMissingField(reader: JsonReader, name: String): Nothing = missingField(reader, name)

    /**
     * Writes a custom JSON value (a map, list, string, number, boolean or null) as it is; the
     * adapters that read such a field with AnyAdapter write it back through this.
     */
    fun write(writer: JsonWriter, value: Any?) = writer.writeAny(value)

    /** [write] under the short name of the shrunk adapters. */
    fun D(writer: JsonWriter, value: Any?) = write(writer, value)

    /** Reads and writes null itself and hands other values to [adapter]. */
    fun <T : Any> nullable(adapter: Adapter<T>): Adapter<T?> = adapter.orNull()

    /** Reads and writes a JSON array of [adapter]'s values. */
    fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = adapter.listOfItems()

    /** Opens and closes the JSON object around [adapter]'s fields (buffered: the fields may come in any order). */
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): Adapter<T> = adapter.asObject(buffered)

    /**
     * Writes the value of an input field that is [Optional.Present]; the callers check that first and leave an
     * absent field out. Typed on [Optional] so that a field checked with `is Present<*>` can be passed as it is.
     */
    fun <T> present(adapter: Adapter<T>): Adapter<Optional<T>> = PresentValueAdapter(adapter)

    val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    val IntAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
    val DoubleAdapter: Adapter<Double> = com.apollographql.apollo.api.DoubleAdapter
    val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
    val AnyAdapter: Adapter<Any> = com.apollographql.apollo.api.AnyAdapter
    val NullableStringAdapter: Adapter<String?> = com.apollographql.apollo.api.NullableStringAdapter
    val NullableIntAdapter: Adapter<Int?> = com.apollographql.apollo.api.NullableIntAdapter
    val NullableDoubleAdapter: Adapter<Double?> = com.apollographql.apollo.api.NullableDoubleAdapter
    val NullableBooleanAdapter: Adapter<Boolean?> = com.apollographql.apollo.api.NullableBooleanAdapter
    val NullableAnyAdapter: Adapter<Any?> = com.apollographql.apollo.api.NullableAnyAdapter

    // R8's short names of the same members, in the order R8 gave them in apollo-api's Adapters facade.
    /** [list] */
    fun <T> a(adapter: Adapter<T>): Adapter<List<T>> = list(adapter)
    /** [nullable] */
    fun <T : Any> b(adapter: Adapter<T>): Adapter<T?> = nullable(adapter)
    /** [obj] */
    fun <T> c(adapter: Adapter<T>, buffered: Boolean = false): Adapter<T> = obj(adapter, buffered)
    /** [present] */
    fun <T> e(adapter: Adapter<T>): Adapter<Optional<T>> = present(adapter)

    /** [StringAdapter] */
    val a: Adapter<String> get() = StringAdapter
    /** [IntAdapter] */
    val b: Adapter<Int> get() = IntAdapter
    /** [DoubleAdapter] */
    val c: Adapter<Double> get() = DoubleAdapter
    /** [BooleanAdapter] */
    val d: Adapter<Boolean> get() = BooleanAdapter
    /** [AnyAdapter] */
    val e: Adapter<Any> get() = AnyAdapter
    /** [NullableStringAdapter] */
    val f: Adapter<String?> get() = NullableStringAdapter
    /** [NullableDoubleAdapter] */
    val g: Adapter<Double?> get() = NullableDoubleAdapter
    /** [NullableIntAdapter] */
    val h: Adapter<Int?> get() = NullableIntAdapter
    /** [NullableBooleanAdapter] */
    val i: Adapter<Boolean?> get() = NullableBooleanAdapter
    /** [NullableAnyAdapter] */
    val j: Adapter<Any?> get() = NullableAnyAdapter
}

/** Apollo's PresentAdapter, typed on [Optional]: writes a present value and fails on an absent one. */
private class PresentValueAdapter<T>(private val wrapped: Adapter<T>) : Adapter<Optional<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional<T> =
        Optional.present(wrapped.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
        wrapped.toJson(writer, customScalarAdapters, value.getOrThrow())
    }
}
