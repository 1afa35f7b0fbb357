/*
 * Maps the collection-image update-column enum to and from a bare JSON string. Reading takes the
 * next string and resolves it with safeValueOf, and writing hands the value's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Collection_image_update_column_ResponseAdapter :
    Adapter<Collection_image_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_image_update_column {
    // The !! raises NullPointerException when nextString yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Collection_image_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
