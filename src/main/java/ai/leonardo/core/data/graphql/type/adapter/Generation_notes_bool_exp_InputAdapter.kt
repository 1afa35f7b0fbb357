package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generation_notes_bool_exp
import rn.a_2
import rn.c_2
import rn.m_2
import rn.d0_2
import vn.f_2
import vn.g_2
import common.Strings

/**
 * Writes a filter expression for generation notes. It is input only, so it can be serialized but
 * never read back.
 */
public object Generation_notes_bool_exp_InputAdapter : a_2<Generation_notes_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_bool_exp {
    // Always throws, because this type only goes out in a request and reading one from a response
    // is an error.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_bool_exp,
  ) {
    // Each field is written only when it is a d0_2; any other value leaves out both key and value.
    // The key must be written before its value.
    if (value._and is d0_2) {
      writer.d0("_and")
      // Nests this same adapter, so filters can recurse to any depth through _and, _or and _not.
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      // Unlike _and and _or, there is no c_2.a wrapping here.
      c_2.e(c_2.b(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.failureReason is d0_2) {
      writer.d0("failureReason")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.failureReason)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.notePayload is d0_2) {
      writer.d0("notePayload")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.notePayload)
    }
    if (value.noteType is d0_2) {
      writer.d0("noteType")
      c_2.e(c_2.b(c_2.c(GENERATION_NOTE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.noteType)
    }
  }
}
