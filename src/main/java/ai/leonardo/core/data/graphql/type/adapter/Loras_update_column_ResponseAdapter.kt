package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Loras_update_column_ResponseAdapter : Adapter<Loras_update_column> {
  /**
   * Decodes the JSON string through safeValueOf, which is the counterpart of the rawValue that
   * toJson writes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_update_column = Loras_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_update_column
  ) {
    writer.value(value.rawValue)
  }
}
