/*
 * Writes an Init_images_aggregate_bool_exp_count object, which pairs optional arguments with an
 * Int comparison predicate, and decoding one fails. Unlike the bool_and and bool_or variants,
 * arguments here is optional and is written only when Present. distinct and filter follow the same
 * Present rule, and predicate is written unconditionally at the end.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_aggregate_bool_exp_count_InputAdapter : Adapter<Init_images_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_aggregate_bool_exp_count {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_aggregate_bool_exp_count,
  ) {
    // A Present arguments list is handed to a list adapter built around
    // Init_images_select_column_ResponseAdapter, and a Present null goes through the nullable
    // wrapper instead.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Init_images_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_bool_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.filter)
    }
    // The predicate is compared as an Int through Int_comparison_exp_InputAdapter, not the Boolean
    // adapter used by the bool_and and bool_or variants.
    writer.d0("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
