/*
 * Converts the collection hierarchy update-column enum to and from a JSON string. fromJson reads a
 * string and resolves it with safeValueOf, and toJson writes rawValue. The on_conflict adapter
 * relies on this one to write the update_columns field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_update_column_ResponseAdapter :
    Adapter<Collection_hierarchy_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_hierarchy_update_column {
    // The !! makes a JSON null fail with NullPointerException instead of reaching safeValueOf.
    val rawValue_ = reader.nextString()!!
    return Collection_hierarchy_update_column.safeValueOf(rawValue_)
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
