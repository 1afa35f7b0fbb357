/*
 * Translates the stddev_samp arguments-columns enum type between Kotlin constants and JSON strings
 * for Apollo. fromJson consumes exactly one string from the reader and resolves it with
 * safeValueOf. toJson sends the constant's rawValue to the writer. The object has no fields, so
 * concurrent use shares nothing between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
    a_2<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    // safeValueOf receives the exact text read, and the constant returned depends entirely on that
    // enum method.
    return User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns):
      Unit {
    // rawValue is the string handed to the writer, matching the input form that fromJson resolves.
    writer.m0(value.rawValue)
  }
}
