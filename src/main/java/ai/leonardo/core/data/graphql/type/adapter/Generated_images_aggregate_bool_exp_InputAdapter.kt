/*
 * Serializes a Generated_images_aggregate_bool_exp input value, one optional key per aggregate:
 * avg, bool_and, bool_or, corr, count, covar_samp, max, min, stddev_samp, sum and var_samp. Each
 * key is written only when its Optional is Present. Its value is then delegated to the matching
 * nested input adapter, wrapped by Adapters.obj and the present/nullable chain. The nested
 * adapters write bare name/value pairs, and this method also writes its own keys into an object
 * opened by its caller. fromJson always throws, so this type is used only when building requests.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp,
  ) {
    // Each block follows one pattern: check Present, write the key, then delegate. A new aggregate
    // field must copy all three steps. Writing the name without a value would leave the JSON
    // writer expecting a value.
    if (value.avg is Present) {
      writer.name("avg")
      // The nested adapter writes only pairs, so the obj wrapper is the layer that puts this
      // field's value in its own object under the key avg.
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_avg_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_bool_and_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_bool_or_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_corr_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.corr)
    }
    // Example: a value with only count set produces a single count key. Its contents come from
    // Generated_images_aggregate_bool_exp_count_InputAdapter, and none of the other ten keys
    // appear.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_covar_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_max_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_min_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_stddev_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_sum_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_var_samp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_samp)
    }
  }

  /**
   * Always throws: this input type is never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
