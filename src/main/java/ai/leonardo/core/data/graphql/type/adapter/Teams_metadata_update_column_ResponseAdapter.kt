/*
 * Maps the Teams_metadata_update_column enum to and from its JSON string form, reading through
 * safeValueOf and writing rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Teams_metadata_update_column_ResponseAdapter : Adapter<Teams_metadata_update_column>
    {
  /**
   * The !! throws NullPointerException if the reader yields no string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_metadata_update_column = Teams_metadata_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_update_column,
  ) {
    // Emits the raw string, which is the value fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
