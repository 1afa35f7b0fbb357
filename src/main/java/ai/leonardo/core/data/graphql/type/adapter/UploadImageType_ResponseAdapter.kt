/*
 * Converts UploadImageType to and from its raw string form in GraphQL JSON, and is used by
 * UploadImageInput_InputAdapter as well.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UploadImageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UploadImageType_ResponseAdapter : Adapter<UploadImageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadImageType {
    // A JSON null here makes the !! throw NullPointerException, so the field must hold a string.
    val rawValue: String = reader.nextString()!!
    return UploadImageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadImageType,
  ) {
    // Writes rawValue, the same string form that fromJson expects to read back.
    writer.value(value.rawValue)
  }
}
