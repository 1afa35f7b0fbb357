package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Upscale_details_aggregate_bool_exp_avg_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_avg> {
  /**
   * Input-only type, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_avg =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_avg,
  ) {
    // arguments and predicate are written with no Present check, so both must always be set. distinct
    // and filter are optional and are written between them only when each is a Present.
    writer.name("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
