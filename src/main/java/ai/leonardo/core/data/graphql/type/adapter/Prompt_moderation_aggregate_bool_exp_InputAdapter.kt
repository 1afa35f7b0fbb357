/*
 * Serializes Prompt_moderation_aggregate_bool_exp, an aggregate filter with three optional
 * branches: bool_and, bool_or and count. Each branch is written only when Present and is handed to
 * its own input adapter. An instance with all three Absent therefore writes no keys, and the
 * object the caller opened stays empty.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Prompt_moderation_aggregate_bool_exp_InputAdapter : Adapter<Prompt_moderation_aggregate_bool_exp> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_aggregate_bool_exp
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Prompt_moderation_aggregate_bool_exp,
  ) {
    // Example: bool_and = Present(x) with the other two Absent writes only "bool_and" followed by
    // x's fields. bool_or = Present(null) would add "bool_or": null through the nullable layer.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Prompt_moderation_aggregate_bool_exp_bool_and_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Prompt_moderation_aggregate_bool_exp_bool_or_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.bool_or)
    }
    // count uses its own count-specific adapter, whereas bool_and and bool_or have matching
    // shapes.
    if (value.count is Present) {
      writer.name("count")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Prompt_moderation_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
