/*
 * Converts the Collection_users_share_constraint enum to and from a bare JSON string: fromJson
 * reads one string token and resolves it with safeValueOf, and toJson writes the value's rawValue
 * with no key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_users_share_constraint_ResponseAdapter : Adapter<Collection_users_share_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_constraint {
    // If nextString yields null, the !! throws here instead of passing null on.
    return Collection_users_share_constraint.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_constraint
  ) {
    writer.value(value.rawValue)
  }
}
