package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Adapter for input [Image_prompts_on_generations_aggregate_bool_exp]
 */
public object Image_prompts_on_generations_aggregate_bool_exp_InputAdapter :
    Adapter<Image_prompts_on_generations_aggregate_bool_exp> {
  /**
   * Parsing always throws because this type only appears in request payloads.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_prompts_on_generations_aggregate_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_prompts_on_generations_aggregate_bool_exp,
  ) {
    // count is the only field. When it is absent nothing is written, so the enclosing object comes
    // out with no keys.
    if (value.count is Present) {
      writer.name("count")
      Image_prompts_on_generations_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
