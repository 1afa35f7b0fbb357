/*
 * Converts the User_feature_discount_update_column enum type to and from a JSON string for Apollo.
 * fromJson resolves the next string token through safeValueOf, and toJson writes the constant's
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object User_feature_discount_update_column_ResponseAdapter :
    a_2<User_feature_discount_update_column> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_update_column {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    // How an unrecognised string is handled is decided by safeValueOf, which receives the text
    // unchanged.
    return User_feature_discount_update_column.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_update_column):
      Unit {
    writer.m0(value.rawValue)
  }
}
