/*
 * Serializes a Generated_images_on_conflict: the constraint key and value are always written first
 * through Generated_images_constraint_ResponseAdapter. update_columns and where follow only when
 * each is a d0_2 instance; decoding always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_on_conflict
import bo.f_2
import bo.g_2
import app.graphql.GraphqlHelpers
import xn.a_2
import xn.c_2
import xn.d0_2
import xn.m_2

object Generated_images_on_conflict_InputAdapter : a_2<Generated_images_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_on_conflict = throw GraphqlHelpers.illegalStateFor(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Generated_images_on_conflict) {
    writer.d0("constraint")
    Generated_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // Unlike the order-by fields and on_conflict, update_columns wraps its adapter with c_2.a
      // rather than c_2.b before c_2.e.
      c_2.e(c_2.a(Generated_images_update_column_ResponseAdapter)).g(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      GraphqlHelpers.generatedImagesFilter(Generated_images_bool_exp_InputAdapter, false).g(writer,
          customScalarAdapters, value.where)
    }
  }
}
