/*
 * Writes a UserAccessTier as its rawValue string and reads a string back through
 * UserAccessTier.safeValueOf. The object itself holds no state.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserAccessTier
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object UserAccessTier_ResponseAdapter : a_2<UserAccessTier> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      UserAccessTier {
    val rawValue = reader.nextString()!!
    // Reading depends on GraphqlHelpers, while writing uses only the value.
    return UserAccessTier.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: UserAccessTier,
  ) {
    writer.r0(value.rawValue)
  }
}
