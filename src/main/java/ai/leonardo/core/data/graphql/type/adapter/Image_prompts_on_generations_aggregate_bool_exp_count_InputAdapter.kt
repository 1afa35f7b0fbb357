/*
 * Writes the count condition of an aggregate filter. "arguments", "distinct" and "filter" are
 * added only when Present, then "predicate" is always written last through
 * Int_comparison_exp_InputAdapter. arguments lists select-column enum values written as rawValue
 * strings, filter reuses the image prompts boolean expression adapter, and distinct goes through
 * Adapters.i. For example, a value with only predicate set writes the single key "predicate".
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_prompts_on_generations_aggregate_bool_exp_count]
 */
public object Image_prompts_on_generations_aggregate_bool_exp_count_InputAdapter :
    Adapter<Image_prompts_on_generations_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_prompts_on_generations_aggregate_bool_exp_count =
      throw IllegalStateException("Input type used in output position")

  /**
   * Expects to be called inside an open JSON object and writes only name and value pairs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_prompts_on_generations_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present<*>) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Image_prompts_on_generations_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present<*>) {
      writer.name("distinct")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_prompts_on_generations_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not Optional, so it is written on every call, after any optional keys.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
