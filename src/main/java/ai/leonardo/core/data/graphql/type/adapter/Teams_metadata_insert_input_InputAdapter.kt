/*
 * Writes a Teams_metadata_insert_input row as JSON for an insert request. Each of its six fields
 * is emitted only when Optional.Present, in the order checked. Scalar fields go through c_2
 * adapters, and team goes through Teams_obj_rel_insert_input_InputAdapter. fromJson always throws,
 * so this adapter is write-only; Teams_metadata_arr_rel_insert_input_InputAdapter uses it for its
 * data.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Teams_metadata_insert_input_InputAdapter : a_2<Teams_metadata_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt and deprecated are written with the same c_2.e(c_2.f) adapter, and id and teamId
      // with c_2.e(c_2.g), so the two fields of each pair get the same encoding.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.deprecated is d0_2) {
      writer.d0("deprecated")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.deprecated)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.metadata is d0_2) {
      writer.d0("metadata")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.metadata)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // team is the only nested object here. Apollo's obj(false).nullable().present() chain
      // accepts Optional.Present holding a nullable object and delegates it to
      // Teams_obj_rel_insert_input_InputAdapter.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
    }
  }
}
