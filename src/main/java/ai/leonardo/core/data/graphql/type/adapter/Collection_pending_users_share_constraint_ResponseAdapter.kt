/*
 * Converts the constraint enum to and from its raw JSON string. fromJson reads a string and maps
 * it through safeValueOf, and toJson writes the value's rawValue back out.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_constraint_ResponseAdapter :
    Adapter<Collection_pending_users_share_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_constraint {
    // The non-null assertion throws if the reader yields null here, so a JSON null at this
    // position fails instead of producing an enum value.
    val rawValue = reader.nextString()!!
    return Collection_pending_users_share_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
