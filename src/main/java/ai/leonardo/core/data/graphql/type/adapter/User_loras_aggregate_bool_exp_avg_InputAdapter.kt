package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object User_loras_aggregate_bool_exp_avg_InputAdapter :
    Adapter<User_loras_aggregate_bool_exp_avg> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_aggregate_bool_exp_avg {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * arguments and predicate are always written. distinct and filter are written only when their
   * value is a Present.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_aggregate_bool_exp_avg
  ) {
    writer.name("arguments")
    User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    val __distinct = value.distinct
    if (__distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __distinct)
    }
    val __filter = value.filter
    if (__filter is Present) {
      writer.name("filter")
      User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __filter)
    }
    // predicate uses Float8_comparison_exp_InputAdapter, as corr does. bool_and and bool_or use
    // Boolean_comparison_exp_InputAdapter instead.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
