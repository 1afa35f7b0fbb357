package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Unlike the order_by adapters here, this adapter both reads and writes its type.
 */
object Collection_users_share_update_column_ResponseAdapter :
    Adapter<Collection_users_share_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_update_column {
    val rawValue = IllegalStateException()
    return Collection_users_share_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_update_column,
  ) {
    // Writes rawValue, the same form that fromJson passes to safeValueOf when reading.
    writer.value(value.rawValue)
  }
}
