package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object User_loras_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<User_loras_aggregate_bool_exp_corr_arguments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_aggregate_bool_exp_corr_arguments {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only serialization is supported. Both keys are always written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_aggregate_bool_exp_corr_arguments
  ) {
    // The keys are "X" and "Y" in upper case, while the properties are x and y. JSON keys are case
    // sensitive, so this casing must be kept. Both sides use the same columns adapter.
    writer.name("X")
    User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)
    writer.name("Y")
    User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)
  }
}
