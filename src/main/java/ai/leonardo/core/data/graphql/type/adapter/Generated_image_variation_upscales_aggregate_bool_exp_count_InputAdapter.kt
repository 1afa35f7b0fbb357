package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_count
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
 * Writes the count aggregate condition. Unlike the other aggregates shown, arguments is optional
 * here, so only predicate is always written.
 */
internal object Generated_image_variation_upscales_aggregate_bool_exp_count_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      // arguments uses the general column adapter, not a count-specific column type.
      Generated_image_variation_upscales_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate uses the Int comparison adapter, where avg, corr and covar_samp use Float8.
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
