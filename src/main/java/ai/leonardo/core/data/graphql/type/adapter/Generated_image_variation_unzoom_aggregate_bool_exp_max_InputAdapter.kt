package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_max
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_unzoom_aggregate_bool_exp_max_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_max> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_max {
    // Input-only type: any attempt to decode it from a response throws immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_max,
  ) {
    // Required single column, written with the max-specific column adapter and no Present check.
    writer.name("arguments")
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Left out of the JSON when not Present rather than written as null.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // Always written last, using Float8_comparison_exp, so predicate must be set before
    // serialization.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
