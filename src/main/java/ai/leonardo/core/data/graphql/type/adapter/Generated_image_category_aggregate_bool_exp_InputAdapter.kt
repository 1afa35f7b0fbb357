/*
 * Writes a Generated_image_category_aggregate_bool_exp, whose eleven optional fields each hold a
 * nested input object handled by its own adapter in this package. Every field follows the same
 * path. It is skipped if Absent; otherwise its key is written, present() unwraps the Optional,
 * nullable() writes JSON null for Present(null), and obj() delegates the inner fields to the named
 * adapter as a nested object. Nothing here limits how many fields are set. Several aggregates can
 * therefore appear side by side, in the order avg, bool_and, bool_or, corr, count, covar_samp,
 * max, min, stddev_samp, sum, var_samp.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_category_aggregate_bool_exp_InputAdapter :
  Adapter<Generated_image_category_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_aggregate_bool_exp {
    // Reading this type is not supported; the adapter only builds request values.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_bool_exp
  ) {
    // For example, avg = Present(x) writes "avg": { ... } with the contents produced by
    // Generated_image_category_aggregate_bool_exp_avg_InputAdapter, while avg = Present(null)
    // writes "avg": null.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_avg_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_bool_and_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_bool_or_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_corr_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.corr)
    }
    // count uses its own adapter like every other field here. The key is written in this method,
    // and the adapter supplies only what goes inside the nested object.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_covar_samp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_max_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_min_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_stddev_samp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_sum_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    // var_samp is the last key. A field added to the type reaches the JSON only if it also gets
    // its own Present check and adapter call in this method.
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_var_samp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
  }
}
