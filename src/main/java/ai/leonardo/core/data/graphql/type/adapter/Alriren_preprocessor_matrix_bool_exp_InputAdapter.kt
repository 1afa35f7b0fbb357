/*
 * Serializes a filter value for alriren preprocessor matrix rows into GraphQL input JSON, one
 * optional field at a time in a fixed order. Each field is checked for Optional.Present before its
 * name and value are handed to the writer, so fields that are not present do not appear at all.
 * Comparison and relation fields delegate to their own input adapters. _and, _or and _not pass
 * this same object in, so nested filters come back through toJson. Reading is rejected outright,
 * so the adapter only fits paths that write variables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Writes a boolean filter expression for "alriren_preprocessor_matrix"; only fields that are
 * present are written. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_bool_exp_InputAdapter : a_2<Alriren_preprocessor_matrix_bool_exp> {
  /**
   * Throws IllegalStateException on every call, whatever the reader holds, so any response field
   * routed through this adapter fails as soon as it is parsed.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Walks the sixteen fields in declaration order. For example, a value with only id and isActive
   * present produces just those two names, id first, and every other check's body is skipped.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_bool_exp,
  ) {
    // The inner adapter here is this object, so each nested expression inside _and is written by
    // this same toJson, and the depth follows the nesting of the value. Its chain has one more
    // c_2.a layer than the one _not uses.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    // _not recurses the same way, but its chain has no c_2.a layer.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    // _or mirrors _and exactly, chain included.
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.availableToPlan is d0_2) {
      writer.d0("availableToPlan")
      c_2.e(c_2.b(c_2.c(Plan_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.availableToPlan)
    }
    if (value.alrirenDefinitionId is d0_2) {
      writer.d0("alrirenDefinitionId")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.alrirenDefinitionId)
    }
    if (value.alriren_definition is d0_2) {
      writer.d0("alriren_definition")
      c_2.e(c_2.b(c_2.c(Alriren_definition_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_controlnets)
    }
    // The aggregate filter has its own adapter, separate from the plain relation filter checked
    // just above.
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    // id and alrirenDefinitionId share Int_comparison_exp_InputAdapter.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.isActive)
    }
    if (value.preprocessorBaseModel is d0_2) {
      writer.d0("preprocessorBaseModel")
      c_2.e(c_2.b(c_2.c(Sd_versions_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.preprocessorBaseModel)
    }
    // preprocessorDescription, preprocessorName and preprocessorParameter all share
    // String_comparison_exp_InputAdapter.
    if (value.preprocessorDescription is d0_2) {
      writer.d0("preprocessorDescription")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.preprocessorDescription)
    }
    if (value.preprocessorName is d0_2) {
      writer.d0("preprocessorName")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.preprocessorName)
    }
    if (value.preprocessorParameter is d0_2) {
      writer.d0("preprocessorParameter")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.preprocessorParameter)
    }
    if (value.worksWithAlriren is d0_2) {
      writer.d0("worksWithAlriren")
      c_2.e(c_2.b(c_2.c(ALRIREN_TYPE_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.worksWithAlriren)
    }
  }
}
