package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_on_conflict

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Write-only adapter for the conflict clause, so reading always throws.
 */
internal object Dataset_images_on_conflict_InputAdapter : a_2<Dataset_images_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Dataset_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Dataset_images_on_conflict,
  ) {
    // constraint is written unconditionally, with no d0_2 check, so every value must carry it.
    writer.d0("constraint")
    Dataset_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns and where are each written only when they are a d0_2.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Dataset_images_update_column_ResponseAdapter)).x(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Dataset_images_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
