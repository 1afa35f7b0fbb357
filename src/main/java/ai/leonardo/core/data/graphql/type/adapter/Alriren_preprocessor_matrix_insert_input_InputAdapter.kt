/*
 * Serializes an insert payload for one alriren preprocessor matrix row into GraphQL input JSON.
 * Each of twelve fields is checked for Optional.Present in a fixed order, and any field that is
 * not present is left out. The object-relation insert adapter calls this one for its required data
 * field, so each nested row insert of this type passes through here. Reading throws, so the
 * adapter is for variables only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Writes the input for inserting into "alriren_preprocessor_matrix"; only fields that are
 * present are written. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_insert_input_InputAdapter : a_2<Alriren_preprocessor_matrix_insert_input> {
  /**
   * Always throws IllegalStateException, so no response parsing can use this type.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Output order follows these checks and not the order in which the caller set fields. For
   * example, a value with preprocessorName and isActive present writes isActive first, then
   * preprocessorName.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_insert_input,
  ) {
    if (value.availableToPlan is d0_2) {
      writer.d0("availableToPlan")
      // Scalar columns go straight through c_2 members (f, h, i). Only alriren_definition and
      // generation_controlnets use nested insert adapters, since they are relations.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.availableToPlan)
    }
    // alrirenDefinitionId and id both go through c_2.h. availableToPlan, createdAt,
    // preprocessorBaseModel, preprocessorDescription, preprocessorName, preprocessorParameter and
    // worksWithAlriren all share c_2.f.
    if (value.alrirenDefinitionId is d0_2) {
      writer.d0("alrirenDefinitionId")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.alrirenDefinitionId)
    }
    if (value.alriren_definition is d0_2) {
      writer.d0("alriren_definition")
      c_2.e(c_2.b(c_2.c(Alriren_definition_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    // This field uses the arr_rel insert adapter, unlike alriren_definition, which uses the
    // obj_rel one.
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_arr_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id)
    }
    // isActive is the only field routed through c_2.i.
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.isActive)
    }
    if (value.preprocessorBaseModel is d0_2) {
      writer.d0("preprocessorBaseModel")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.preprocessorBaseModel)
    }
    if (value.preprocessorDescription is d0_2) {
      writer.d0("preprocessorDescription")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.preprocessorDescription)
    }
    if (value.preprocessorName is d0_2) {
      writer.d0("preprocessorName")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.preprocessorName)
    }
    if (value.preprocessorParameter is d0_2) {
      writer.d0("preprocessorParameter")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.preprocessorParameter)
    }
    if (value.worksWithAlriren is d0_2) {
      writer.d0("worksWithAlriren")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.worksWithAlriren)
    }
  }
}
