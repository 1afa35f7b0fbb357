/*
 * Writes the count condition of a texture-image aggregate filter as keys inside an object the
 * caller has already opened. Three keys are optional and appear only when Present, and predicate
 * is always written last.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Model_asset_texture_images_aggregate_bool_exp_count_InputAdapter :
    Adapter<Model_asset_texture_images_aggregate_bool_exp_count> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_aggregate_bool_exp_count,
  ) {
    // arguments is a list of column enum values, each written by the select-column enum adapter
    // that is also used for responses.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Model_asset_texture_images_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not wrapped in Optional, so every call writes it, even when all three keys
    // above were skipped. With only predicate set, the output is just the predicate key and its
    // nested comparison object.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")
}
