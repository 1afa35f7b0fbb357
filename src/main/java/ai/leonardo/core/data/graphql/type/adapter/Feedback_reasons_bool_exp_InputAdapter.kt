/*
 * Serializes a Feedback_reasons_bool_exp filter into a GraphQL JSON input object. It only writes;
 * reading one back always throws. toJson checks each field in a fixed order and emits only those
 * that are Optional.Present. For each one it passes the field name to writer.d0 and then hands the
 * value to an adapter chain built from c_2. The _and, _not and _or fields lead back into this same
 * object, so nested filters are written by recursion. The column fields hand off to the
 * comparison-expression adapters for their types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Feedback_reasons_bool_exp_InputAdapter : a_2<Feedback_reasons_bool_exp> {
  /**
   * Input types only go from client to request, so any attempt to decode one from a response fails
   * with IllegalStateException rather than returning a partial object.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Feedback_reasons_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Feedback_reasons_bool_exp,
  ) {
    // A field that is not Optional.Present produces neither a name nor a value, so a filter with
    // every field absent writes no fields at all. The same check guards every field below.
    if (value._and is d0_2<*>) {
      writer.d0("_and")
      // Recursion stops at a nested value whose _and, _not and _or are all absent. For example, a
      // filter nested three levels deep leads to four calls of this toJson.
      c_2.e(c_2.b(c_2.a(c_2.c(Feedback_reasons_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2<*>) {
      writer.d0("_not")
      // The chain for _not leaves out the c_2.a step that _and and _or both use, so its value is
      // handled with a different wrapping from theirs.
      c_2.e(c_2.b(c_2.c(Feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2<*>) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Feedback_reasons_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.code is d0_2<*>) {
      writer.d0("code")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.code)
    }
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.description is d0_2<*>) {
      writer.d0("description")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.description)
    }
    if (value.displayName is d0_2<*>) {
      writer.d0("displayName")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.displayName)
    }
    // Both relationship fields delegate to the Generation_feedback_reasons adapters, so the JSON
    // nested under these keys is decided by those adapters, not here.
    if (value.generation_feedback_reasons is d0_2<*>) {
      writer.d0("generation_feedback_reasons")
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.generation_feedback_reasons_aggregate is d0_2<*>) {
      writer.d0("generation_feedback_reasons_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons_aggregate)
    }
    // id is filtered through the Int comparison adapter and isActive through the Boolean one,
    // while the text columns share the String comparison adapter.
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is d0_2<*>) {
      writer.d0("isActive")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.isActive)
    }
  }
}
