/*
 * Converts the liked-changelog constraint enum to and from its raw string form in JSON.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object User_liked_changelog_constraint_ResponseAdapter : a_2<User_liked_changelog_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_constraint {
    // The !! throws NullPointerException if the JSON value is null, before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return User_liked_changelog_constraint.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_constraint) {
    // Writing uses the enum's rawValue, the same string form that fromJson reads.
    writer.m0(value.rawValue)
  }
}
