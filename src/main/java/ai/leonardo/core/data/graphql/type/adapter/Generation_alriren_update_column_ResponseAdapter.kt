package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_update_column_ResponseAdapter : Adapter<Generation_alriren_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_update_column {
    // A JSON null throws NullPointerException here because of !!. Unrecognized strings are left to
    // safeValueOf.
    val str = reader.nextString()!!
    return Generation_alriren_update_column.safeValueOf(str)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_update_column,
  ) {
    // Writes the enum's rawValue string rather than its Kotlin name.
    writer.value(`value`.rawValue)
  }
}
