package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_images_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_covar_samp> {
  /**
   * Always throws; this input type is only serialized and has no reading path.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_covar_samp =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_covar_samp,
  ) {
    // Here arguments is always written, as a nested value through its own input adapter, whereas
    // the count variant checks it first.
    writer.name("arguments")
    Generated_images_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      b2.a_2.q(Generated_images_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is also unconditional; only distinct and filter depend on being a Present.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
