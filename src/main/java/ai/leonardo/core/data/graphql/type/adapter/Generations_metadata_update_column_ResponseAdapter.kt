/*
 * Converts the update-column enum to and from its raw JSON string. Unlike the input adapters
 * beside it, this one can both read and write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generations_metadata_update_column_ResponseAdapter : Adapter<Generations_metadata_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_update_column = Generations_metadata_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
