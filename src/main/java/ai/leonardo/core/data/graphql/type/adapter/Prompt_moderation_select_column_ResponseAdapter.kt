package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Prompt_moderation_select_column_ResponseAdapter :
    Adapter<Prompt_moderation_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_select_column {
    // A null string fails here at the !! with a NullPointerException and never reaches
    // safeValueOf.
    val `value` = reader.nextString()!!
    return Prompt_moderation_select_column.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Prompt_moderation_select_column,
  ) {
    // Writes rawValue as a plain string, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
