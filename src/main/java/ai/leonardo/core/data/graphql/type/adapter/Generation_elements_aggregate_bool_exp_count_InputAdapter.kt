/*
 * Serializes a Generation_elements_aggregate_bool_exp_count input value for Apollo by writing its
 * fields as named JSON entries, and refuses to read one back. The three optional fields arguments,
 * distinct and filter are written only when they are Present, while predicate is written on every
 * call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_aggregate_bool_exp_count_InputAdapter :
    Adapter<Generation_elements_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_aggregate_bool_exp_count {
    // Input types are never parsed from a response, so every call throws IllegalStateException
    // instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_aggregate_bool_exp_count,
  ) {
    // An Absent optional skips both the key and the value, so the field is left out of the JSON
    // rather than sent as null.
    if (value.arguments is Present) {
      writer.d0("arguments")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.a(Generation_elements_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      ApolloAdapters.e(ApolloAdapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Present check and goes straight through toJson, so it appears in every
    // serialized object, after any optional keys.
    writer.d0("predicate")
    ApolloAdapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
