/*
 * Serializes a feedback filter expression into a JSON object for GraphQL input, with one key for
 * each field the caller set. Each field is checked for Optional.Present, so an Absent field
 * produces no key, while a Present null still reaches its adapter. The _and, _not and _or branches
 * pass this same adapter back in, so nested filters are written by recursion that stops where the
 * value stops nesting. The other fields go to the comparison or relation adapters of their own
 * types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This is a stateless singleton, so its own toJson and other adapters, such as the on_conflict
 * one, can refer to it without any setup.
 */
object Generation_feedback_bool_exp_InputAdapter : Adapter<Generation_feedback_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_bool_exp {
    // Always throws, because this type is only written. Reading one from a response is treated as
    // a programming error, not as bad data.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_bool_exp,
  ) {
    // Keys come out in the order of these checks, not in the order the fields were set. Reordering
    // the checks changes the JSON text but not the object it describes.
    if (value._and is Present) {
      writer.d0("_and")
      // The _and and _or branches wrap the recursive adapter in one more layer than _not does.
      // That layering has to stay in step with how those fields are typed.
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
      // Comparison fields use the library chain. obj(false) writes the input object without
      // buffering, nullable() lets a null inside Present be written as JSON null, and present()
      // unwraps the Optional before the comparison adapter runs.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.feedbackType is Present) {
      writer.d0("feedbackType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.generation is Present) {
      writer.d0("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.generationId)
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
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.isPositive is Present) {
      writer.d0("isPositive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.isPositive)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.userId)
    }
  }
}
