package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for the update column, carried as its raw value in both directions.
 */
public object Collection_user_effective_permissions_update_column_ResponseAdapter :
    Adapter<Collection_user_effective_permissions_update_column> {
  public override fun
      fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_update_column {
    // The value must be non-null before safeValueOf converts it.
    val rawValue = reader.nextString()!!
    return Collection_user_effective_permissions_update_column.safeValueOf(rawValue)
  }

  public override fun
      toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_update_column,
  ) {
    // Emits the same rawValue that fromJson passes to safeValueOf, keeping the round trip
    // consistent.
    writer.value(value.rawValue)
  }
}
