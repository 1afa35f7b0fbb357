/*
 * Converts a column enum used by the user model discount aggregate avg arguments to and from its
 * raw string. fromJson reads exactly one string token and resolves it through safeValueOf. toJson
 * writes the constant's rawValue, which is the same string form that fromJson expects.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter :
    Adapter<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns {
    // A null token throws NullPointerException at the !! rather than being passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns,
  ) {
    // Writes a bare string value, so inside an object a name must already have been written.
    writer.value(value.rawValue)
  }
}
