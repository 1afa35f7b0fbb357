package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generation_alriren_aggregate_bool_exp_var_samp_InputAdapter :
      Adapter<Generation_alriren_aggregate_bool_exp_var_samp> {
  /**
   * This input type is only ever written. Reading it always throws, so it must not be used for a
   * response field.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_var_samp =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_var_samp,
  ) {
    // "arguments" and "predicate" are written without a check, so both keys are always in the
    // output.
    writer.name("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Optional fields are written only when their value is Present. Otherwise the key is left out
    // entirely rather than written as null.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
