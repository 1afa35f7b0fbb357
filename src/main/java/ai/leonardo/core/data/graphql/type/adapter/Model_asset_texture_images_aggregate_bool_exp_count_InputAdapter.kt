package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the count condition of an aggregate filter. Keys are emitted in the order below.
 */
public object Model_asset_texture_images_aggregate_bool_exp_count_InputAdapter :
    Adapter<Model_asset_texture_images_aggregate_bool_exp_count> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_aggregate_bool_exp_count,
  ) {
    // arguments, distinct and filter are each optional. They are skipped when not Present.
    if (value.arguments is Present) {
      writer.name("arguments")
      Model_asset_texture_images_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Model_asset_texture_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required. It is written on every call with no Present check and no nullable
    // wrapper, so value.predicate must always hold a comparison expression.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")
}
