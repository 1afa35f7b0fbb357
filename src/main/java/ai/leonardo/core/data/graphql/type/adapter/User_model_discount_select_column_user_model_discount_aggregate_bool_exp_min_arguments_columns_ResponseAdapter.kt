/*
 * Translates the column enum for min aggregate boolean arguments between JSON strings and Kotlin
 * values in Apollo. fromJson pulls one string and passes it to safeValueOf. toJson writes rawValue
 * back as a string. The object keeps no state between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns> {
  /**
   * The !! turns a JSON null into a NullPointerException instead of handing null to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns =
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns,
  ) {
    // Emits rawValue as a single JSON string, with no surrounding object or name.
    writer.value(value.rawValue)
  }
}
