/*
 * Serializes a Team_model_overrides_insert_input to JSON; parsing is unsupported and throws.
 * toJson walks the eight fields in declaration order and emits only those that are
 * Optional.Present. Scalar columns go through ApolloAdapters chains chosen per column. team and
 * updatedByUser are passed to the Teams and Users obj_rel_insert_input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_insert_input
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

// @formatter:off
internal object Team_model_overrides_insert_input_InputAdapter : a_2<Team_model_overrides_insert_input> {
  /**
   * As with the other input adapters in this package, fromJson always throws
   * IllegalStateException, so only toJson is usable.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_insert_input =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_insert_input,
  ) {
    // Only fields that were explicitly set are written.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt, modelIdentifier and updatedByUserId all use c_2.f inside c_2.e, while id and
      // teamId share c_2.g; a change to one of these shared inner adapters affects every column
      // that uses it.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.isEnabled is d0_2) {
      writer.d0("isEnabled")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.isEnabled)
    }
    if (value.modelIdentifier is d0_2) {
      writer.d0("modelIdentifier")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // Relation fields use Apollo's obj(false).nullable().present() chain, so Optional.Present
      // may hold either a nested insert object or an explicit null.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUser is d0_2) {
      writer.d0("updatedByUser")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedByUser)
    }
    if (value.updatedByUserId is d0_2) {
      writer.d0("updatedByUserId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
