/*
 * Writes a Changelog_insert_input as request JSON, in the fixed order of the blocks below. Each of
 * its fourteen fields is emitted only when it is an Optional.Present. Reading is disabled:
 * fromJson always throws. Three relation fields delegate to their own arr_rel input adapters, so
 * one value can describe a changelog together with its contents, user details and liked
 * changelogs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Changelog_insert_input_InputAdapter : a_2<Changelog_insert_input> {
  /**
   * Throws on every call, since this type exists only on the input side.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Changelog_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Changelog_insert_input,
  ) {
    // A field that is not Present is skipped entirely. The server then sees no key at all rather
    // than a null for that field.
    if (value.approvalDate is d0_2<*>) {
      writer.d0("approvalDate") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.approvalDate)
    }
    if (value.approverRetoolId is d0_2<*>) {
      writer.d0("approverRetoolId") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.approverRetoolId)
    }
    if (value.changelog_contents is d0_2<*>) {
      writer.d0("changelog_contents") 
      // changelog_contents is delegated to Changelog_content_arr_rel_insert_input_InputAdapter, so
      // its JSON shape is defined there rather than here.
      c_2.e(c_2.b(c_2.c(Changelog_content_arr_rel_insert_input_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.changelog_contents)
    }
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id") 
      c_2.e(c_2.g)
      .x(writer, customScalarAdapters, value.id)
    }
    // isActive and showModal share the c_2.i chain. The string and date fields use the c_2.f
    // chain, and id uses c_2.g.
    if (value.isActive is d0_2<*>) {
      writer.d0("isActive") 
      c_2.e(c_2.i)
      .x(writer, customScalarAdapters, value.isActive)
    }
    if (value.modifiedAt is d0_2<*>) {
      writer.d0("modifiedAt") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.modifiedAt)
    }
    if (value.releaseDate is d0_2<*>) {
      writer.d0("releaseDate") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.showModal is d0_2<*>) {
      writer.d0("showModal") 
      c_2.e(c_2.i)
      .x(writer, customScalarAdapters, value.showModal)
    }
    if (value.userRetoolId is d0_2<*>) {
      writer.d0("userRetoolId") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.userRetoolId)
    }
    if (value.userTarget is d0_2<*>) {
      writer.d0("userTarget") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.userTarget)
    }
    if (value.user_details is d0_2<*>) {
      writer.d0("user_details") 
      // user_details and user_liked_changelogs follow the same pattern as changelog_contents, each
      // with its own arr_rel adapter.
      c_2.e(c_2.b(c_2.c(User_details_arr_rel_insert_input_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.user_details)
    }
    if (value.user_liked_changelogs is d0_2<*>) {
      writer.d0("user_liked_changelogs") 
      c_2.e(c_2.b(c_2.c(User_liked_changelog_arr_rel_insert_input_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.user_liked_changelogs)
    }
    if (value.version is d0_2<*>) {
      writer.d0("version") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.version)
    }
  }
}
