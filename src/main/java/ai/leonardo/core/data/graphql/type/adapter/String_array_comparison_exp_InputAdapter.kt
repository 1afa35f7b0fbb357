/*
 * Serializes a filter over string-array values into GraphQL JSON. Each operand is emitted only
 * when its Optional is Present, in a fixed key order, and Absent operands leave no key. Most
 * operands compare against a single string array and go through OptionalInputAdapters.list. _in
 * and _nin take a list of arrays and use a nested list adapter, and _is_null uses a nullable
 * boolean adapter. The caller opens the surrounding object, and parsing is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.String_array_comparison_exp

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object String_array_comparison_exp_InputAdapter : Adapter<String_array_comparison_exp> {
  /**
   * Throws IllegalStateException unconditionally, since this input type is written but never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      String_array_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: String_array_comparison_exp,
  ) {
    // Even comparison operators such as _eq, _gt and _lt take a whole array rather than a single
    // string, so they share the list adapter.
    if (value._contained_in is Present) {
        writer.name("_contained_in")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._contained_in)
    }
    if (value._contains is Present) {
        writer.name("_contains")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._contains)
    }
    if (value._eq is Present) {
        writer.name("_eq")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._eq)
    }
    if (value._gt is Present) {
        writer.name("_gt")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._gt)
    }
    if (value._gte is Present) {
        writer.name("_gte")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._gte)
    }
    if (value._in is Present) {
        writer.name("_in")
        // The adapter nests two list levels. For example, Present(listOf(listOf("a","b"),
        // listOf("c"))) is written as [["a","b"],["c"]], where each inner array is one candidate
        // value.
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.list(Adapters.StringAdapter)))).toJson(
            writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
        writer.name("_is_null")
        Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
        writer.name("_lt")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._lt)
    }
    if (value._lte is Present) {
        writer.name("_lte")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._lte)
    }
    if (value._neq is Present) {
        writer.name("_neq")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._neq)
    }
    if (value._nin is Present) {
        writer.name("_nin")
        // Mirrors _in: the value must be a list of string arrays, not a flat list.
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.list(Adapters.StringAdapter)))).toJson(
            writer, customScalarAdapters, value._nin)
    }
  }
}
