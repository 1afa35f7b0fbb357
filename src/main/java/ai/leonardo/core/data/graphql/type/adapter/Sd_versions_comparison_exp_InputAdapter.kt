/*
 * Serializes a filter on version strings into GraphQL JSON. Each comparison operand is written
 * only when its Optional is Present, so an Absent operand leaves no key at all. Scalar operands go
 * through a nullable string adapter, the two list operands go through OptionalInputAdapters.list,
 * and _is_null goes through a nullable boolean adapter. Reading this type back from JSON is not
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless singleton. toJson emits only name/value pairs, so the caller must already have opened
 * the enclosing JSON object.
 */
public object Sd_versions_comparison_exp_InputAdapter : Adapter<Sd_versions_comparison_exp> {
  /**
   * Always throws IllegalStateException, because this type is only sent as input and never parsed
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sd_versions_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sd_versions_comparison_exp,
  ) {
    // Keys are written in the fixed order of these blocks. For example, _eq = Present("1.5") with
    // every other operand Absent writes just "_eq": "1.5".
    if (value._eq is Present) {
        writer.name("_eq")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
        writer.name("_gt")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
        writer.name("_gte")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gte)
    }
    // _in and _nin carry lists of strings, so they use the list adapter from OptionalInputAdapters
    // instead of the scalar string one.
    if (value._in is Present) {
        writer.name("_in")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._in)
    }
    if (value._is_null is Present) {
        writer.name("_is_null")
        Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
        writer.name("_lt")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
        writer.name("_lte")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
        writer.name("_neq")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
        writer.name("_nin")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._nin)
    }
  }
}
