/*
 * Converts an update-column enum to and from its JSON string, reading through safeValueOf and
 * writing rawValue. Gpt_prompts_on_conflict_InputAdapter uses it for each element of
 * update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Gpt_prompts_update_column_ResponseAdapter : Adapter<Gpt_prompts_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_update_column {
    // A JSON null trips the !! and throws NullPointerException.
    return Gpt_prompts_update_column.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
