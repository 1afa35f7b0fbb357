/*
 * Converts the collection hierarchy select-column enum to and from a JSON string. fromJson reads a
 * string and resolves it with safeValueOf, and toJson writes rawValue back. The aggregate count
 * filter uses this adapter to write its arguments field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_select_column_ResponseAdapter :
    Adapter<Collection_hierarchy_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_hierarchy_select_column {
    // The !! turns a JSON null into a NullPointerException before the lookup, so only an actual
    // string is passed to safeValueOf.
    val rawValue_ = reader.nextString()!!
    return Collection_hierarchy_select_column.safeValueOf(rawValue_)
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
