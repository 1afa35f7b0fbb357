/*
 * Serializes a Generated_images_on_conflict: the constraint key and value are always written first
 * through Generated_images_constraint_ResponseAdapter. update_columns and where follow only when
 * each is a d0_2 instance; decoding always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_on_conflict
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_images_on_conflict_InputAdapter : a_2<Generated_images_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_on_conflict = throw IllegalStateException("Input type used in output position")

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
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().g(writer,
          customScalarAdapters, value.where)
    }
  }
}
