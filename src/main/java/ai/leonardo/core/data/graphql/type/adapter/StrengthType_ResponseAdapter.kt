/*
 * Converts StrengthType to and from a bare JSON string: fromJson reads a string and resolves it
 * through StrengthType.safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.StrengthType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StrengthType_ResponseAdapter : Adapter<StrengthType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrengthType {
    // A JSON null makes nextString return null, and the !! then throws NullPointerException.
    val rawValue = reader.nextString()!!
    return StrengthType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StrengthType,
  ) {
    writer.value(value.rawValue)
  }
}
