/*
 * Serializes the field set for inserting one model asset. Eleven optional fields are each checked
 * for Optional.Present in alphabetical order. Plain columns go through c_2.f, except teamId, which
 * uses c_2.g. The team, user and model_asset_texture_generations fields delegate to nested
 * relation-insert adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_insert_input

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_insert_input_InputAdapter : a_2<Model_assets_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt, id, meshUrl, name, thumbnailUrl, updatedAt and userId all go through the same
      // e(f) helper chain.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.meshUrl is d0_2) {
      writer.d0("meshUrl")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.meshUrl)
    }
    if (value.model_asset_texture_generations is d0_2) {
      writer.d0("model_asset_texture_generations")
      // The texture generations field uses an array relation-insert adapter. That adapter's
      // counterpart for model assets, Model_assets_arr_rel_insert_input_InputAdapter, requires its
      // data field.
      c_2.e(c_2.b(c_2.c(Model_asset_texture_generations_arr_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.name)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      c_2.e(c_2.b(c_2.c(Teams_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      // teamId is the only column routed through c_2.g instead of c_2.f. The filter adapter
      // likewise treats teamId separately, using Bigint_comparison_exp_InputAdapter.
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is d0_2) {
      writer.d0("thumbnailUrl")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      c_2.e(c_2.b(c_2.c(Users_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      // No field is required here. An insert with every field Absent makes no writer calls.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
