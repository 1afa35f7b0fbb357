/*
 * Converts BlueprintSortField values to and from their raw string form, and is the only adapter
 * here that supports both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintSortField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object BlueprintSortField_ResponseAdapter : Adapter<BlueprintSortField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintSortField {
    // The !! makes a JSON null fail with a NullPointerException before it reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return BlueprintSortField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintSortField,
  ) {
    // Only value.rawValue is passed to m0; no other property of the enum is written.
    writer.m0(value.rawValue)
  }
}
