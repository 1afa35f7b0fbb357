package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Lora_categories_update_column_ResponseAdapter : Adapter<Lora_categories_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lora_categories_update_column {
    val rawValue = reader.nextString()!!
    // fromJson requires a non-null value before mapping it to a column.
    return Lora_categories_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lora_categories_update_column,
  ) {
    // Written as its rawValue string, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
