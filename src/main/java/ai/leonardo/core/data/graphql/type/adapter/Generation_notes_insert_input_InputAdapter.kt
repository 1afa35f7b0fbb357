package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generation_notes_insert_input
import rn.a_2
import rn.c_2
import rn.m_2
import rn.d0_2
import vn.f_2
import vn.g_2

/**
 * Insert payload for a generation note. It is serialized only, never parsed.
 */
public object Generation_notes_insert_input_InputAdapter : a_2<Generation_notes_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_insert_input {
    // Always throws, as this input type should never appear in a response.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_insert_input,
  ) {
    // Fields are written only when they are a d0_2, so unset columns are left out of the insert
    // rather than sent.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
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
    // id uses c_2.g, unlike the c_2.f used for createdAt, generationId and noteType.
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
