package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    a_2<Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns> {
  /**
   * nextString returning null throws NullPointerException at !!; other strings go through
   * safeValueOf.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns =
      Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`:
        Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns,
  ): Unit {
    // Output is rawValue, not the enum constant name.
    writer.m0(value.rawValue)
  }
}
