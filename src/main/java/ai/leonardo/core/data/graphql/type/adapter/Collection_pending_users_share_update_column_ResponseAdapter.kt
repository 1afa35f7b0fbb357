/*
 * Converts a column-name enum to and from a single JSON string. Reading resolves the string
 * through the enum's safeValueOf, and writing emits the value's rawValue, so both directions use
 * the same string form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_update_column_ResponseAdapter :
    Adapter<Collection_pending_users_share_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_update_column {
    // If the token is JSON null, the !! throws NullPointerException instead of producing an enum
    // value.
    val rawValue = reader.nextString()!!
    return Collection_pending_users_share_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
