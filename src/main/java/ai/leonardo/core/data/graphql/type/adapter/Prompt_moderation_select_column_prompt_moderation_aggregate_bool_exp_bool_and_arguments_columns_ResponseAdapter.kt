/*
 * Maps the prompt_moderation columns allowed as bool_and aggregate arguments between their enum
 * type and the raw strings in GraphQL JSON. Reading and writing mirror each other: toJson writes
 * rawValue, and fromJson hands the string it reads to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object
    Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    a_2<Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns
      {
    // A null from the reader fails at the !! before any enum lookup happens.
    val `value` = reader.nextString()!!
    return Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // The enum is reduced to its rawValue string, and the caller owns any field name around it.
    writer.m0(value.rawValue)
  }
}
