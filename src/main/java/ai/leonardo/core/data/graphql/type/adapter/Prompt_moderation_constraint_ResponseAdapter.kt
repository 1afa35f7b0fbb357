package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Prompt_moderation_constraint_ResponseAdapter : Adapter<Prompt_moderation_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_constraint {
    // A JSON null here throws NullPointerException from the !! before safeValueOf runs.
    val stringValue = reader.nextString()!!
    return Prompt_moderation_constraint.safeValueOf(stringValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Prompt_moderation_constraint) {
    // Only rawValue reaches the writer.
    writer.value(value.rawValue)
  }
}
