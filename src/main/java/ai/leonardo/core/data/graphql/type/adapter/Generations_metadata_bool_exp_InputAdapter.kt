package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_bool_exp
import app.config.ExpressionHelpers
import graphql.GraphQlHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes a Generations_metadata_bool_exp filter. Reading one always throws, since it is an input
 * type.
 */
object Generations_metadata_bool_exp_InputAdapter : a_2<Generations_metadata_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_metadata_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_metadata_bool_exp,
  ) {
    if(value._and is d0_2) {
      writer.d0("_and")
      // _and and _or wrap this same adapter, so nested filter expressions are written by recursing
      // into toJson. The depth is bounded only by the value passed in.
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if(value._not is d0_2) {
      writer.d0("_not")
      // _not wraps this adapter one level less than _and and _or, so it holds a single nested
      // expression rather than a collection of them.
      c_2.e(c_2.b(c_2.c(this, false))).x(writer, customScalarAdapters,
          value._not)
    }
    if(value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    if(value.createdAt is d0_2) {
      writer.d0("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false) .x(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.generation is d0_2) {
      writer.d0("generation")
      GraphQlHelpers.generationsBoolExp(Generations_bool_exp_InputAdapter, false) .x(writer,
          customScalarAdapters, value.generation)
    }
    if(value.generationId is d0_2) {
      writer.d0("generationId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false) .x(writer,
          customScalarAdapters, value.generationId)
    }
    // metadata is compared with Jsonb_comparison_exp_InputAdapter, unlike the timestamp and uuid
    // filters built by the helpers above.
    if(value.metadata is d0_2) {
      writer.d0("metadata")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.metadata)
    }
  }
}
