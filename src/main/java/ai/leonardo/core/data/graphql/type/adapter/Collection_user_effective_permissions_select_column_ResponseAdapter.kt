package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter that reads and writes the selectable column as its raw value.
 */
public object Collection_user_effective_permissions_select_column_ResponseAdapter :
    Adapter<Collection_user_effective_permissions_select_column> {
  public override fun
      fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_select_column {
    // A non-null raw value is required before conversion. The conversion itself is left to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Collection_user_effective_permissions_select_column.safeValueOf(rawValue)
  }

  public override fun
      toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_select_column,
  ) {
    // Writes the same rawValue that fromJson hands to safeValueOf, so both directions agree.
    writer.value(value.rawValue)
  }
}
