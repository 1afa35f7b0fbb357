package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// R8's short names of the JsonWriter, JsonReader and Adapter members that the recovered generated adapters
// call (`writer.d0("id")`, `reader.I0(RESPONSE_NAMES)`, `adapter.x(writer, customScalarAdapters, value)`).
// Each one is the real member under the name R8 gave it in one of the shrunk builds, so those lines stay as
// they were recovered; generated code written new calls the real members.

/** [JsonWriter.name] */
fun JsonWriter.d0(name: String): JsonWriter = name(name)
/** [JsonWriter.name] */
fun JsonWriter.S(name: String): JsonWriter = name(name)
/** [JsonWriter.name] */
fun JsonWriter.O(name: String): JsonWriter = name(name)
/** [JsonWriter.name] */
fun JsonWriter.k0(name: String): JsonWriter = name(name)
/** [JsonWriter.name] */
fun JsonWriter.h0(name: String): JsonWriter = name(name)

/** [JsonWriter.value] of a string (an enum's raw value) */
fun JsonWriter.m0(value: String): JsonWriter = value(value)
/** [JsonWriter.value] of a string */
fun JsonWriter.r0(value: String): JsonWriter = value(value)
/** [JsonWriter.value] of a string */
fun JsonWriter.Y(value: String): JsonWriter = value(value)
/** [JsonWriter.value] of a string */
fun JsonWriter.b0(value: String): JsonWriter = value(value)

/** [JsonReader.selectName] */
fun JsonReader.I0(names: List<String>): Int = selectName(names)
/** [JsonReader.selectName] */
fun JsonReader.F0(names: List<String>): Int = selectName(names)
/** [JsonReader.selectName] */
fun JsonReader.m0(names: List<String>): Int = selectName(names)
/** [JsonReader.selectName] */
fun JsonReader.o0(names: List<String>): Int = selectName(names)

/** [Adapter.toJson] */
fun <T> Adapter<T>.x(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.g(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.Z(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.r(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.G(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.j(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.c(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.u(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** [Adapter.toJson] */
fun <T> Adapter<T>.y(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
