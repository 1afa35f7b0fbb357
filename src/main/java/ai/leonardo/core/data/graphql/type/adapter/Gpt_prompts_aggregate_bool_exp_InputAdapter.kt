package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the aggregate filter for Gpt prompts; it is write-only.
 */
public object Gpt_prompts_aggregate_bool_exp_InputAdapter: Adapter<Gpt_prompts_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gpt_prompts_aggregate_bool_exp  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_aggregate_bool_exp,
  ) {
    // The count key is emitted only when value.count is a Present; otherwise the object is written
    // with no keys.
    if (value.count is Present) {
      writer.name("count")
      Gpt_prompts_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
