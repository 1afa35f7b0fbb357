package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes this column enum as a plain string. fromJson relies on safeValueOf for the
 * lookup, and toJson emits rawValue, so a value read here writes back as its raw string.
 */
object User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns {
    val `value` = reader.nextString()
    return User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(value)
  }

  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns) {
    writer.value(value.rawValue)
  }
}
