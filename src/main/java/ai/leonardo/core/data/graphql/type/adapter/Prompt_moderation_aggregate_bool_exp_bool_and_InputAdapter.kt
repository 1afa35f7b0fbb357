/*
 * Serializes the bool_and aggregate condition: required arguments and predicate, plus optional
 * distinct and filter. Keys are written in the order arguments, distinct, filter, predicate, and
 * the optional pair is left out when Absent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Absent

object Prompt_moderation_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Prompt_moderation_aggregate_bool_exp_bool_and>
    {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_aggregate_bool_exp_bool_and
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Prompt_moderation_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    // arguments is a single enum value passed straight to its response adapter, not a list, and it
    // is always written.
    Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      // Example: distinct = Present(true) writes "distinct": true, while Absent leaves the key out
      // so no value is sent for it.
      writer.name("distinct")
      ApolloAdapters.present(ApolloAdapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // filter delegates to Prompt_moderation_bool_exp_InputAdapter, and the nullable layer lets
      // an explicit null be sent.
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Prompt_moderation_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and always comes last, delegating to
    // Boolean_comparison_exp_InputAdapter. With distinct and filter both Absent, only arguments
    // and predicate are written.
    writer.name("predicate")
    ApolloAdapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
