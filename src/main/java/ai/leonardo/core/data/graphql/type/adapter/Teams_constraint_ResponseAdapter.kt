/*
 * Converts Teams_constraint to and from a JSON string. fromJson reads one string and maps it
 * through Teams_constraint.safeValueOf, and toJson writes the value's rawValue, so both directions
 * use the same raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_constraint_ResponseAdapter : Adapter<Teams_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_constraint {
    val rawValue = reader.nextString()!!
    return Teams_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
