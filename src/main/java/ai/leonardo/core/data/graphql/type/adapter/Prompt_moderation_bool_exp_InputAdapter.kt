/*
 * Serializes a Prompt_moderation_bool_exp filter for a GraphQL request; parsing it always throws
 * IllegalStateException. toJson checks each field in a fixed order and writes only the
 * Optional.Present ones. _and, _or and _not feed nested expressions back into this same adapter,
 * so a filter is written recursively to whatever depth the value is nested. The column fields
 * delegate to typed comparison-expression adapters such as Timestamp_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Prompt_moderation_bool_exp_InputAdapter : a_2<Prompt_moderation_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_bool_exp  = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_bool_exp) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // The chains for _and and _or add an ApolloAdapters.a layer around the recursive adapter
      // that _not lacks, so the two kinds of chain are not the same and must stay distinct when
      // editing.
      c_2.e(c_2.b(c_2.a(c_2.c(Prompt_moderation_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    // Example: with only _not Present, and that inner value having only moderated Present, the
    // writer.d0 strings used are "_not" then "moderated", and nothing else.
    if (value._not is d0_2) {
      writer.d0("_not")
      // Recursion stops at a nested expression whose _and, _or and _not are all Absent.
      c_2.e(c_2.b(c_2.c(Prompt_moderation_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Prompt_moderation_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.moderated is d0_2) {
      writer.d0("moderated")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderated)
    }
    if (value.moderatedDetails is d0_2) {
      writer.d0("moderatedDetails")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderatedDetails)
    }
    if (value.moderationApplied is d0_2) {
      writer.d0("moderationApplied")
      // moderationApplied, moderationFailed and moderationPassed share
      // MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter, while moderationClassification
      // uses the MODERATION_CLASS_TYPE variant. A change to the VERSION adapter therefore affects
      // all three fields.
      c_2.e(c_2.b(c_2.c(MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is d0_2) {
      writer.d0("moderationClassification")
      c_2.e(c_2.b(c_2.c(MODERATION_CLASS_TYPE_array_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is d0_2) {
      writer.d0("moderationFailed")
      c_2.e(c_2.b(c_2.c(MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is d0_2) {
      writer.d0("moderationPassed")
      c_2.e(c_2.b(c_2.c(MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.modifiedAt)
    }
  }
}
