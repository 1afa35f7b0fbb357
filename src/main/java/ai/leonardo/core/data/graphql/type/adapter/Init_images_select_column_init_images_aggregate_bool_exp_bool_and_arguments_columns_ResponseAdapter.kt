/*
 * Converts Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns to
 * and from its JSON string form. Reading hands the next string to safeValueOf, and writing emits
 * the value's rawValue. Unlike the input adapters around it, it supports both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    a_2<Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns> {
  /**
   * A JSON null where a string is expected fails at the !! with NullPointerException, before
   * safeValueOf is ever called.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns =
      Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`:
        Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns,
  ): Unit {
    writer.m0(value.rawValue)
  }
}
