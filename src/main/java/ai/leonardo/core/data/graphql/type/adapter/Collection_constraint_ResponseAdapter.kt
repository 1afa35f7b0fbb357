/*
 * Converts the collection constraint enum to and from its raw JSON string; a JSON null fails at
 * the !! in fromJson.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_constraint_ResponseAdapter: Adapter<Collection_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_constraint {
    val rawValue = reader.nextString()!!
    return Collection_constraint.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Collection_constraint) {
    // Writes rawValue, so reads depend on safeValueOf accepting that same raw form.
    writer.value(value.rawValue)
  }
}
