/*
 * Maps the bool_and column type to and from a single JSON string: toJson emits rawValue and
 * fromJson passes the string it reads to safeValueOf, so the two directions agree only while
 * rawValue and safeValueOf stay in step.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
        a_2<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns {
    // The string comes from GraphqlHelpers.requireNonEmptyString, which receives the reader and
    // customScalarAdapters together with their parameter names.
    val rawValue = reader.nextString()!!
    return Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    writer.r0(value.rawValue)
  }
}
