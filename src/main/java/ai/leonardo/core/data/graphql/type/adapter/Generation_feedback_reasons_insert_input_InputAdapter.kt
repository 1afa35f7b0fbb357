/*
 * Serialises a Generation_feedback_reasons_insert_input row to JSON and rejects decoding. All six
 * columns are optional, and each is written only when Optional.Present, so omitted columns are
 * left out of the object. The scalar columns go through ApolloAdapters members: feedbackId and id
 * share one, and createdAt and reasonId each use their own. The two relationship fields nest
 * object-relation insert inputs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_feedback_reasons_insert_input_InputAdapter :
    a_2<Generation_feedback_reasons_insert_input> {
  /**
   * Insert inputs are write-only, so decoding throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }

    if (value.feedbackId is d0_2) {
      writer.d0("feedbackId")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.feedbackId)
    }

    // feedback_reason and generation_feedback are passed to the obj_rel_insert_input adapters of
    // the related tables rather than to a scalar adapter.
    if (value.feedback_reason is d0_2) {
      writer.d0("feedback_reason")
      c_2.e(c_2.b(c_2.c(Feedback_reasons_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.feedback_reason)
    }

    if (value.generation_feedback is d0_2) {
      writer.d0("generation_feedback")
      c_2.e(c_2.b(c_2.c(Generation_feedback_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }

    if (value.reasonId is d0_2) {
      writer.d0("reasonId")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.reasonId)
    }
  }
}
