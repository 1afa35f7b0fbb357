/*
 * Converts the team-invites constraint enum to and from its raw string. Reading passes the string
 * to safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_invites_constraint_ResponseAdapter : Adapter<Team_invites_constraint> {
  /**
   * Unlike the input adapters beside it, this adapter reads as well as writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_constraint = Team_invites_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_constraint
  ) {
    writer.value(value.rawValue)
  }
}
