/*
 * Converts the
 * Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns
 * enum to and from its string form in GraphQL data. fromJson reads a string through GraphqlHelpers
 * and maps it to a constant with the companion's safeValueOf. toJson writes the constant's
 * rawValue back, so the string is the only link between the two directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    a_2<Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns> {
  override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns {
    val rawValue = reader.nextString()!!
    return Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns) {
    // Only rawValue is written; no other property of the constant reaches the output.
    writer.r0(value.rawValue)
  }
}
