package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter: reads the raw value and maps it with safeValueOf. toJson writes rawValue back, so
 * a value round-trips through its raw form.
 */
public object Gpt_prompts_constraint_ResponseAdapter: Adapter<Gpt_prompts_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_constraint {
    val rawValue = reader.nextString()!!
    return Gpt_prompts_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
