package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_bool_exp
import app.config.ExpressionHelpers
import wrappers.Strings
import graphql.GraphQlHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Write-only adapter for the generation feedback filter: fields go out in the fixed order of the
 * checks below, and reading one back is not supported.
 */
object Generation_feedback_bool_exp_InputAdapter : Adapter<Generation_feedback_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_bool_exp {
    // Input objects are only ever sent, so any attempt to read one fails at once instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_bool_exp,
  ) {
    // Each field is emitted only when it is Present; a field that is not Present produces no
    // output at all.
    if (value._and is Present) {
      writer.d0("_and")
      // _and, _not and _or recurse into this same adapter, so the depth of the output follows the
      // nesting of the value passed in.
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Generation_feedback_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Generation_feedback_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      // createdAt and updatedAt share the timestamp filter, and generationId and userId share the
      // uuid filter; changing one helper changes both fields.
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.feedbackType is Present) {
      writer.d0("feedbackType")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.generation is Present) {
      writer.d0("generation")
      GraphQlHelpers.generationsBoolExp(Generations_bool_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_feedback_reasons is Present) {
      writer.d0("generation_feedback_reasons")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.generation_feedback_reasons_aggregate is Present) {
      writer.d0("generation_feedback_reasons_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_reasons_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons_aggregate)
    }
    if (value.id is Present) {
      writer.d0("id")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.id)
    }
    if (value.isPositive is Present) {
      writer.d0("isPositive")
      ExpressionHelpers.booleanFilter(Boolean_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.isPositive)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.userId)
    }
  }
}
