/*
 * Serializes a boolean filter over liked changelogs into request JSON. Every field is an Optional,
 * and only Present ones are written, in the order _and, _not, _or, changelog, changelogId, userId.
 * _and, _not and _or call back into this same adapter, so nested filters are written by recursion
 * that ends where no nested field is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_bool_exp
import app.config.ExpressionHelpers.uuidFilter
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

object User_liked_changelog_bool_exp_InputAdapter : a_2<User_liked_changelog_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_bool_exp {
    // Filters are request-only, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_bool_exp) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or add a c_2.a layer around this adapter that _not does not have.
      c_2.e(c_2.b(c_2.a(c_2.c(User_liked_changelog_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(User_liked_changelog_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(User_liked_changelog_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.changelog is d0_2) {
      writer.d0("changelog")
      c_2.e(c_2.b(c_2.c(Changelog_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.changelog)
    }
    if (value.changelogId is d0_2) {
      writer.d0("changelogId")
      // changelogId uses Apollo's obj, nullable and present wrappers instead of c_2 helpers, so
      // its Present value may hold null.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.changelogId)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters, value.userId)
    }
  }
}
