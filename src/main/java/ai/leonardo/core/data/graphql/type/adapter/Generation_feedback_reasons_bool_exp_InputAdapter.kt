/*
 * Serialises a Generation_feedback_reasons_bool_exp filter to JSON and cannot decode one. Each of
 * the nine fields is written only when it is Optional.Present, in the fixed order of the checks
 * below, so a value with every field absent produces no keys. The logical fields _and, _or and
 * _not pass their nested expressions back to this same object, so serialisation recurses once per
 * nesting level. The column fields delegate to the matching comparison adapter or to the bool_exp
 * adapter of the related table.
 */
package ai.leonardo.core.data.graphql.type.adapter

import b2.a_2 as j_2
import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_feedback_reasons_bool_exp_InputAdapter :
    a_2<Generation_feedback_reasons_bool_exp> {
  /**
   * Reading is refused with IllegalStateException because this filter type is only ever sent,
   * never received.
   */
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_bool_exp,
  ) {
    // For example, _and = Present(listOf(e1, e2)) calls this adapter again for e1 and for e2, and
    // each of those may itself contain _and, _or or _not.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }

    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }

    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }

    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      j_2.x(Timestamp_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.createdAt)
    }

    // feedbackId and id share Bigint_comparison_exp_InputAdapter, while reasonId below uses
    // Int_comparison_exp_InputAdapter.
    if (value.feedbackId is d0_2) {
      writer.d0("feedbackId")
      b2.a_2.n(Bigint_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.feedbackId)
    }

    if (value.feedback_reason is d0_2) {
      writer.d0("feedback_reason")
      c_2.e(c_2.b(c_2.c(Feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.feedback_reason)
    }

    if (value.generation_feedback is d0_2) {
      writer.d0("generation_feedback")
      c_2.e(c_2.b(c_2.c(Generation_feedback_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      b2.a_2.n(Bigint_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.id)
    }

    if (value.reasonId is d0_2) {
      writer.d0("reasonId")
      b2.a_2.r(Int_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.reasonId)
    }
  }
}
