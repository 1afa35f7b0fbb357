package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.UploadImageType
import apollo.Adapter
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object UploadImageType_ResponseAdapter : Adapter<UploadImageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadImageType {
    val rawValue: String = ExpressionHelpers.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // toJson writes rawValue, which is the same string form that this reads and maps through
    // safeValueOf.
    return UploadImageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadImageType,
  ) {
    writer.value(value.rawValue)
  }
}
