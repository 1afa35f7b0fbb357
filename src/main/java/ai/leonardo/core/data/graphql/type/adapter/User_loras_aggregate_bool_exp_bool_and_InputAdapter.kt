package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object User_loras_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<User_loras_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * arguments and predicate are always written. distinct and filter are written only when their
   * value is a Present.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_aggregate_bool_exp_bool_and
  ) {
    writer.name("arguments")
    User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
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
    // predicate uses Boolean_comparison_exp_InputAdapter here. avg and corr use
    // Float8_comparison_exp_InputAdapter, and count uses Int_comparison_exp_InputAdapter.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
