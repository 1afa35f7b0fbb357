/*
 * Turns a User_liked_generated_images_on_conflict value into JSON through Apollo's Adapter
 * contract and never reads one back. toJson always emits constraint through the enum adapter, then
 * update_columns and where only when each is an Optional.Present, each through an adapter composed
 * with ApolloAdapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object User_liked_generated_images_on_conflict_InputAdapter : a_2<User_liked_generated_images_on_conflict> {
  /**
   * Always throws IllegalStateException, whatever the reader holds, so this adapter works in the
   * writing direction only.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_generated_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_liked_generated_images_on_conflict
  ) {
    writer.d0("constraint")
    User_liked_generated_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    val __update_columns = value.update_columns
    // Only an Optional.Present gets through; an absent field leaves no key at all. For example,
    // update_columns Absent and where Present gives the keys constraint then where.
    if (__update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(User_liked_generated_images_update_column_ResponseAdapter)).x(writer, customScalarAdapters, __update_columns)
    }
    val __where = value.where
    if (__where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(User_liked_generated_images_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, __where)
    }
  }
}
