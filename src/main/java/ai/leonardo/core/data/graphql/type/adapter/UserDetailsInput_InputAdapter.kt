/*
 * Writes a UserDetailsInput as named JSON fields and refuses to read one. toJson visits six
 * properties in a fixed order and writes a name and value only for those that are d0_2 instances,
 * so the other properties leave nothing in the output.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserDetailsInput
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object UserDetailsInput_InputAdapter : a_2<UserDetailsInput> {
  /**
   * This always throws the error from GraphqlHelpers.createError, so no UserDetailsInput is ever
   * parsed through this adapter.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      UserDetailsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: UserDetailsInput,
  ) {
    // Each property's name goes to writer.d0 before its value is written, and this name-then-value
    // pair repeats for every property below.
    if (value.interests is d0_2) {
      writer.d0("interests")
      // interests wraps c_2.f in c_2.a, c_2.b and c_2.e, while interestsRoles, interestsRolesOther
      // and username wrap c_2.f in c_2.e only.
      c_2.e(c_2.b(c_2.a(c_2.f))).g(writer, customScalarAdapters, value.interests)
    }
    if (value.interestsRoles is d0_2) {
      writer.d0("interestsRoles")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.interestsRoles)
    }
    if (value.interestsRolesOther is d0_2) {
      writer.d0("interestsRolesOther")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.interestsRolesOther)
    }
    if (value.isMarketingEmailsSubscribed is d0_2) {
      writer.d0("isMarketingEmailsSubscribed")
      // isMarketingEmailsSubscribed and showNsfw share c_2.e(c_2.i) in place of c_2.e(c_2.f).
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.isMarketingEmailsSubscribed)
    }
    if (value.showNsfw is d0_2) {
      writer.d0("showNsfw")
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.showNsfw)
    }
    if (value.username is d0_2) {
      writer.d0("username")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.username)
    }
  }
}
