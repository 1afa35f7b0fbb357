package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Write-only adapter: each optional field is serialized only when it is present.
object Generations_aggregate_bool_exp_InputAdapter : Adapter<Generations_aggregate_bool_exp> {
  /**
   * Always throws IllegalStateException. This type is only ever sent, so any attempt to decode it
   * is treated as a misuse rather than returning partial data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp,
  ) {
    // A field that is not a Present is skipped, key included. An instance with no fields set
    // therefore serializes as an object with no keys.
    if (value.avg is Present) {
      // Each key is written directly before its value. Moving the key and value apart would attach
      // the value to the wrong key.
      writer.name("avg")
      Generations_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Generations_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Generations_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is Present) {
      writer.name("corr")
      Generations_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.corr)
    }
    if (value.count is Present) {
      writer.name("count")
      Generations_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is Present) {
      writer.name("covar_samp")
      Generations_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is Present) {
      writer.name("max")
      Generations_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generations_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generations_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generations_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generations_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
  }
}
