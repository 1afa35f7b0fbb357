/*
 * Serializes a Team_membership_bool_exp filter: first the logical fields _and, _not and _or, then
 * one comparison or nested filter per membership column or relation. Every field is optional and
 * emitted only when Present, in the order of the checks. _and, _not and _or pass this same adapter
 * into the ApolloAdapters chain. Relation fields hand off to Users_bool_exp_InputAdapter or
 * Teams_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Team_membership_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_membership_bool_exp_InputAdapter : a_2<Team_membership_bool_exp> {
  /**
   * Always throws, because filters are request-only input objects.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_bool_exp,
  ) {
    // _and and _or wrap this adapter in c_2.a as well, which _not does not, so their value shape
    // differs from _not's.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(this, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).toJson(writer,
          customScalarAdapters, value._or)
    }
    // addedBy and user both take a nested Users_bool_exp filter, while addedByUser and userId take
    // Uuid comparisons.
    if (value.addedBy is d0_2) {
      writer.d0("addedBy")
      // Apollo's obj(false).nullable().present() chain unwraps the Present value, writes null when
      // it holds null, and otherwise writes the inner object through the given input adapter.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.addedBy)
    }
    if (value.addedByUser is d0_2) {
      writer.d0("addedByUser")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.addedByUser)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // id and teamId both use Bigint_comparison_exp_InputAdapter, while createdAt and modifiedAt
    // share Timestamp_comparison_exp_InputAdapter.
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modifiedAt)
    }
    // role is the only field after the logical ones that still uses the ApolloAdapters chain
    // instead of obj().nullable().present(). Its value goes through
    // TEAM_ROLE_TYPE_comparison_exp_InputAdapter.
    if (value.role is d0_2) {
      writer.d0("role")
      c_2.e(c_2.b(c_2.c(TEAM_ROLE_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.role)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // team nests a full Teams_bool_exp filter rather than a comparison on a single column.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userEmail is d0_2) {
      writer.d0("userEmail")
      // userEmail is the only string comparison in this filter.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userEmail)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
