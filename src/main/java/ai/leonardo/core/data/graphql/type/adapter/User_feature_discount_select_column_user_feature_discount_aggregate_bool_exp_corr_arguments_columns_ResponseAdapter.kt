/*
 * Converts the enum of columns allowed as corr arguments in an aggregate filter to and from a JSON
 * string. fromJson requires a non-null string and passes it to safeValueOf. toJson writes the
 * value's rawValue back as the string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter :
    Adapter<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns {
    // A JSON null fails here with a NullPointerException from the !! assertion.
    val rawValue = reader.nextString()!!

    return User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
