/*
 * Writes the count condition input object. The fields arguments, distinct and filter are optional,
 * and predicate is required. Keys go out in that fixed order, and every field except predicate is
 * guarded by a Present check. Reading is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_context_images_aggregate_bool_exp_count_InputAdapter : Adapter<Generation_context_images_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_context_images_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_context_images_aggregate_bool_exp_count,
  ) {
    // The arguments field is sent as a JSON list, and each element is encoded by
    // Generation_context_images_select_column_ResponseAdapter.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Generation_context_images_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // The predicate field is not wrapped in Optional, so its key and its comparison object are
    // always written last, even when every other field is Absent.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
