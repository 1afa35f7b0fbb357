/*
 * Maps the column enum used by max aggregate boolean arguments to and from JSON for Apollo.
 * Reading turns a single string token into a constant through safeValueOf. Writing emits that
 * constant's rawValue string. Nothing is shared between the two calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
    Adapter<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns> {
  /**
   * A null token fails at the !! with NullPointerException, so a value is produced only from a
   * real string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns =
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns,
  ) {
    // Writes one string value, so the caller must already have placed the writer at a value
    // position.
    writer.value(value.rawValue)
  }
}
