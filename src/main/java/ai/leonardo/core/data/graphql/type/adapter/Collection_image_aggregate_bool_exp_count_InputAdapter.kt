/*
 * Serializes a count filter over collection image rows into GraphQL input JSON. It mirrors the
 * hierarchy count adapter, but uses the image select-column and image filter adapters. The
 * optional arguments, distinct and filter are written only when Present, and the required
 * predicate always follows last. Reading throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_image_aggregate_bool_exp_count_InputAdapter :
    Adapter<Collection_image_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_image_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_image_aggregate_bool_exp_count,
  ) {
    // arguments carries image select-column enums, each written as its rawValue string by
    // Collection_image_select_column_ResponseAdapter.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.e(Adapters.b(Adapters.a(Collection_image_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")
      Adapters.e(Adapters.b(Adapters.c(Collection_image_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate has no presence check because it is not Optional, so every serialized count filter
    // ends with a predicate key holding an integer comparison object.
    writer.name("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
