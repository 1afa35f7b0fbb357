package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Lora_categories_constraint_ResponseAdapter : Adapter<Lora_categories_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lora_categories_constraint {
    val rawValue = reader.nextString()!!
    // fromJson requires a non-null value before mapping it to a constraint.
    return Lora_categories_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lora_categories_constraint,
  ) {
    // Writes the constraint as its rawValue string, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
