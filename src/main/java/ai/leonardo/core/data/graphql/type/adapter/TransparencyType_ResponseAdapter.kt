/*
 * Reads and writes TransparencyType as a bare JSON string. SDGenerationInput_InputAdapter uses it,
 * wrapped in nullable, for its transparency field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.TransparencyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TransparencyType_ResponseAdapter : Adapter<TransparencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransparencyType {
    // The !! turns a JSON null into a NullPointerException, so null has to be handled before this
    // adapter is reached.
    val rawValue = reader.nextString()!!
    return TransparencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransparencyType,
  ) {
    writer.value(value.rawValue)
  }
}
