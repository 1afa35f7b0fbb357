/*
 * Serializes a Team_model_overrides_bool_exp filter to JSON as GraphQL input. It only goes one
 * way, because fromJson throws. toJson checks the eleven fields in a fixed order and handles only
 * those that are Optional.Present. The logical fields _and, _or and _not pass their values back
 * into this same adapter, so nested filters recurse through toJson once per level of nesting.
 * Column fields go to the comparison-expression adapters, and team and updatedByUser go to the
 * Teams and Users bool_exp adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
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
internal object Team_model_overrides_bool_exp_InputAdapter : a_2<Team_model_overrides_bool_exp> {
  /**
   * Parsing is refused: fromJson always throws IllegalStateException, so this adapter must never
   * be used on a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_bool_exp =
      throw IllegalStateException("Input type used in output position")
  /**
   * The if chain runs in declaration order, and that order sets the key order of the output;
   * reordering the blocks changes the JSON that is sent.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_bool_exp,
  ) {
    // Only fields that were explicitly set are written.
    if (value._and is d0_2) {
      writer.d0("_and")
      // The adapter passes itself into this chain, so every nested expression under _and is
      // handled by this same toJson; a filter nested three levels deep recurses three calls deep.
      c_2.e(c_2.b(c_2.a(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      // _not uses the same self-referencing chain as _and and _or, but without the c_2.a layer
      // that those two add.
      c_2.e(c_2.b(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // Column filters use Apollo's obj(false).nullable().present() chain, so an explicit null
      // inside Optional.Present is accepted as well as a comparison object.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.isEnabled is d0_2) {
      writer.d0("isEnabled")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.isEnabled)
    }
    if (value.modelIdentifier is d0_2) {
      writer.d0("modelIdentifier")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // Relation filters recurse into Teams_bool_exp_InputAdapter, and at updatedByUser into
      // Users_bool_exp_InputAdapter, rather than into a comparison adapter.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUser is d0_2) {
      writer.d0("updatedByUser")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedByUser)
    }
    if (value.updatedByUserId is d0_2) {
      writer.d0("updatedByUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
