/*
 * Turns a min aggregate filter input, built like the max one, into request JSON pairs in the order
 * arguments, distinct, filter, predicate. The required arguments and predicate are always emitted,
 * distinct and filter appear only when Present, and reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

public object Upscale_details_aggregate_bool_exp_min_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_min> {
  /**
   * This adapter exists only to write variables, so a response carrying this type would fail here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_min = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_min,
  ) {
    writer.name("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // NullableBooleanAdapter.present() writes true, false or null for a Present value. An Absent
    // distinct never reaches this branch, so no key appears.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
