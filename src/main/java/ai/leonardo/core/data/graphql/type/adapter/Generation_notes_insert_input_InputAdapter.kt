/*
 * Serializes a Generation_notes_insert_input row for writes to the server. Reading is rejected.
 * toJson writes only the fields wrapped in Optional.Present, in the order createdAt,
 * failureReason, generationId, id, notePayload, noteType. Each value goes through a c_2 helper
 * wrapped by c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_notes_insert_input_InputAdapter : a_2<Generation_notes_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_insert_input {
    // Reading this input type from JSON is never supported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt, generationId and noteType all use c_2.f; failureReason and notePayload use
      // c_2.j; id alone uses c_2.g. Editing one of those helpers therefore changes how several
      // keys are written.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.failureReason is d0_2) {
      writer.d0("failureReason")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.failureReason)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.notePayload is d0_2) {
      writer.d0("notePayload")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.notePayload)
    }
    if (value.noteType is d0_2) {
      writer.d0("noteType")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.noteType)
    }
  }
}
