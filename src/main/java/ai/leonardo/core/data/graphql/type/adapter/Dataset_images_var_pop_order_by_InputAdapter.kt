package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_var_pop_order_by

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Write-only adapter: teamId is its only key and is skipped unless it is a d0_2. fromJson always
 * throws.
 */
internal object Dataset_images_var_pop_order_by_InputAdapter : a_2<Dataset_images_var_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Dataset_images_var_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Dataset_images_var_pop_order_by,
  ) {
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
  }
}
