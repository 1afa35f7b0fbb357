/*
 * Serializes a recursive filter expression over model assets. Fifteen optional fields are each
 * checked for Optional.Present and delegated in a fixed order. _and, _not and _or reuse this same
 * adapter, so filters can nest. Column fields use comparison-expression adapters, and team, user
 * and the texture-generation relations delegate to those entities' own bool_exp adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_bool_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_bool_exp_InputAdapter : a_2<Model_assets_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_bool_exp,
  ) {
    // Nested expressions re-enter this toJson, so call depth grows with filter nesting. For
    // example, an _and holding an _or that holds a _not goes three levels deep.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Model_assets_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    // _not has one less helper layer around the self-adapter than _and and _or do.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Model_assets_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Model_assets_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    // Field-to-adapter mapping: createdAt and updatedAt share
    // Timestamp_comparison_exp_InputAdapter, id and userId share Uuid_comparison_exp_InputAdapter,
    // and meshUrl, name and thumbnailUrl share String_comparison_exp_InputAdapter. teamId alone
    // uses Bigint_comparison_exp_InputAdapter.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.meshUrl is d0_2) {
      writer.d0("meshUrl")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.meshUrl)
    }
    if (value.model_asset_texture_generations is d0_2) {
      writer.d0("model_asset_texture_generations")
      c_2.e(c_2.b(c_2.c(Model_asset_texture_generations_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.model_asset_texture_generations)
    }
    // The aggregate variant uses a different adapter from the plain relation filter above, so the
    // two fields are serialized by separately typed adapters.
    if (value.model_asset_texture_generations_aggregate is d0_2) {
      writer.d0("model_asset_texture_generations_aggregate")
      c_2.e(c_2.b(c_2.c(Model_asset_texture_generations_aggregate_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.model_asset_texture_generations_aggregate)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.name)
    }
    // team and user delegate to the adapters of other entities rather than to this one.
    if (value.team is d0_2) {
      writer.d0("team")
      c_2.e(c_2.b(c_2.c(Teams_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is d0_2) {
      writer.d0("thumbnailUrl")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      c_2.e(c_2.b(c_2.c(Users_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.user)
    }
    // userId is the last check. A filter whose fifteen fields are all Absent makes no calls on the
    // writer.
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.userId)
    }
  }
}
