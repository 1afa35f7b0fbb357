package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp {
    // This shape appears only in requests, so reading it from a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp,
  ) {
    // Required here: it is written without a Present check and serialized by the nested X/Y
    // arguments adapter.
    writer.name("arguments")
    Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.arguments)
    // Omitted from the JSON unless Present, so an absent distinct and an absent filter add no
    // keys.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // Always written, as the last key. This variant compares with Float8_comparison_exp, whereas
    // count uses Int_comparison_exp.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
