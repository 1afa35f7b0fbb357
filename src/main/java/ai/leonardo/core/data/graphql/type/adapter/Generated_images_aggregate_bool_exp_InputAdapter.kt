package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the aggregate filter. Every aggregate key is optional and written only when Present,
 * in the fixed order below, so an all-absent value becomes an empty object.
 */
public object Generated_images_aggregate_bool_exp_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp,
  ) {
    // Present(null) writes "avg": null rather than dropping the key. Because of the nullable
    // wrapper, the nested adapter only ever receives a non-null value.
    if (value.avg is Present) {
      writer.name("avg")
      Generated_images_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    // Key strings such as "bool_and" keep the schema's snake_case spelling. Changing a string
    // changes the field name the server receives.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Generated_images_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Generated_images_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Generated_images_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.corr)
    }
    // Each key has its own nested input adapter. Swapping one would serialize the wrong shape
    // under that name.
    if (value.count is Present) {
      writer.name("count")
      Generated_images_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Generated_images_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_images_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_images_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_images_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_images_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_images_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
  }

  /**
   * Input types are only sent, never read back, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
