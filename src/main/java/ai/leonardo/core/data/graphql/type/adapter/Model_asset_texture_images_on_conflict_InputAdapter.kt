/*
 * Serializes a Model_asset_texture_images_on_conflict input object for Apollo, writing only.
 * toJson first handles the required constraint, then update_columns and where. The latter two are
 * written only when they are Optional.Present, and each goes through a different adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Model_asset_texture_images_on_conflict_InputAdapter :
    a_2<Model_asset_texture_images_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_asset_texture_images_on_conflict {
    // Throws IllegalStateException on any call, so this input type cannot be read back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_asset_texture_images_on_conflict
  ) {
    // constraint is a plain property, not an Optional, so it is handed to d0 and its adapter on
    // every call, ahead of the optional ones.
    writer.d0("constraint")
    Model_asset_texture_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // update_columns goes through c_2.a over the update_column adapter, unlike the c_2.b
      // wrapping used for where.
      c_2.e(c_2.a(Model_asset_texture_images_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      // where is delegated to Model_asset_texture_images_bool_exp_InputAdapter, wrapped by c_2.c
      // with false and then by c_2.b and c_2.e.
      c_2.e(c_2.b(c_2.c(Model_asset_texture_images_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
