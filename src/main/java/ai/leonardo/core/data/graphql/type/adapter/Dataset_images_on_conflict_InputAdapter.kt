/*
 * Serializes a Dataset_images_on_conflict input object; fromJson always throws, so it is
 * write-only. constraint is emitted first and unconditionally. update_columns and where follow
 * only when each is Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_on_conflict

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Dataset_images_on_conflict_InputAdapter : a_2<Dataset_images_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Dataset_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Dataset_images_on_conflict,
  ) {
    writer.d0("constraint")
    // No presence check guards constraint, so every serialized object carries this key. Its value
    // goes straight to the constraint enum adapter's toJson.
    Dataset_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Dataset_images_update_column_ResponseAdapter)).x(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      // The filter object is handed to Dataset_images_bool_exp_InputAdapter through the c_2
      // wrappers, so the rules for its shape live in that adapter.
      c_2.e(c_2.b(c_2.c(Dataset_images_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
