/*
 * Serializes the count condition of an aggregate filter on canvas init images. Three optional keys
 * (arguments, distinct, filter) are written only when Present. The required predicate is then
 * always written last. arguments is a list of select-column enum values, filter reuses the images
 * filter adapter, and predicate uses the integer comparison adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_aggregate_bool_exp_count_InputAdapter :
    Adapter<Canvas_init_images_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_aggregate_bool_exp_count,
  ) {
    // When Present, each list element is written through the select-column enum adapter.
    if (value.arguments is Present) {
    writer.name("arguments")
    Adapters.present(Adapters.nullable(Adapters.list(Canvas_init_images_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
  }
    if (value.distinct is Present) {
    writer.name("distinct")
    // NullableBooleanAdapter is used here in place of an object adapter, because distinct is a
    // plain flag.
    Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
  }
    if (value.filter is Present) {
    writer.name("filter")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
  }
    // No Present check: predicate is not Optional, so every count object carries it. Example: with
    // only predicate set, the output has one key, predicate.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
