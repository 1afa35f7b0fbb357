/*
 * Writes an aggregate filter whose single optional field, "count", is emitted only when Present
 * and is handed to Image_prompts_on_generations_aggregate_bool_exp_count_InputAdapter. When count
 * is Absent the method writes no keys at all. Reading throws, because the type is only sent, never
 * received.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_prompts_on_generations_aggregate_bool_exp]
 */
public object Image_prompts_on_generations_aggregate_bool_exp_InputAdapter :
    Adapter<Image_prompts_on_generations_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_prompts_on_generations_aggregate_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_prompts_on_generations_aggregate_bool_exp,
  ) {
    if (value.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_prompts_on_generations_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
