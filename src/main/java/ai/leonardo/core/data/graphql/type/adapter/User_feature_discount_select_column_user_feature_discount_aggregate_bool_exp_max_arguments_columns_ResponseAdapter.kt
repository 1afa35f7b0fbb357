/*
 * Maps the max arguments-columns enum type to and from its string form for Apollo. fromJson turns
 * the next JSON string into a constant through safeValueOf. toJson writes the constant's rawValue.
 * The object keeps no state, so a single instance serves every request.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
    a_2<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    // The raw string is passed as read, with no trimming or case change, so any normalising is
    // left to safeValueOf.
    return User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns):
      Unit {
    // The written form is rawValue, the same kind of string that fromJson passes to safeValueOf on
    // the way back in.
    writer.m0(value.rawValue)
  }
}
