/*
 * Serializes an on-conflict clause for a GraphQL request: a required constraint first, then
 * optional update columns and an optional filter. Nested values are written through other
 * adapters. The enum adapters handle constraint and the column list, and
 * Gpt_prompts_bool_exp_InputAdapter handles where.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompts_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Gpt_prompts_on_conflict_InputAdapter : Adapter<Gpt_prompts_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_on_conflict,
  ) {
    // constraint is not Optional, so its key and value are always written, and they come before
    // the optional fields.
    writer.name("constraint")
    Gpt_prompts_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Gpt_prompts_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.where)
    }
  }

  /**
   * Always throws, because the clause is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_on_conflict = throw IllegalStateException("Input type used in output position")
}
