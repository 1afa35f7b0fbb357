/*
 * Serializes a Prompt_moderation_insert_input row for a GraphQL insert; fromJson always throws
 * IllegalStateException. toJson goes through ten columns in a fixed order and writes only the
 * Optional.Present ones, so an unset column produces no writer calls. Each column uses a member of
 * ApolloAdapters, and columns given the same member share its behavior.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Prompt_moderation_insert_input_InputAdapter : a_2<Prompt_moderation_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_insert_input  = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_insert_input) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt, generationId and modifiedAt all go through ApolloAdapters.f, so changing that
      // member changes all three.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    // moderated uses ApolloAdapters.i, the same member used for distinct in
    // Prompt_moderation_aggregate_bool_exp_count_InputAdapter.
    if (value.moderated is d0_2) {
      writer.d0("moderated")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.moderated)
    }
    if (value.moderatedDetails is d0_2) {
      writer.d0("moderatedDetails")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.moderatedDetails)
    }
    if (value.moderationApplied is d0_2) {
      writer.d0("moderationApplied")
      // moderationApplied, moderationFailed and moderationPassed share the chain b(a(e)).
      // moderationClassification differs only in its innermost member, using a instead of e.
      c_2.e(c_2.b(c_2.a(c_2.e))).x(writer, customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is d0_2) {
      writer.d0("moderationClassification")
      c_2.e(c_2.b(c_2.a(c_2.a))).x(writer, customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is d0_2) {
      writer.d0("moderationFailed")
      c_2.e(c_2.b(c_2.a(c_2.e))).x(writer, customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is d0_2) {
      writer.d0("moderationPassed")
      c_2.e(c_2.b(c_2.a(c_2.e))).x(writer, customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.modifiedAt)
    }
  }
}
