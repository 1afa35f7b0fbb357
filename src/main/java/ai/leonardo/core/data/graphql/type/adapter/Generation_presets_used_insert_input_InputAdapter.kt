/*
 * Turns a Generation_presets_used_insert_input into GraphQL input JSON and refuses to read one
 * back. toJson checks seven fields in a fixed order. For each field that is Optional.Present, it
 * writes the key and then passes the value to an adapter chain built from ApolloAdapters. An
 * Absent field leaves no trace in the output, so leaving a field out is different from sending a
 * value for it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_presets_used_insert_input_InputAdapter : a_2<Generation_presets_used_insert_input> {
  /**
   * Every call throws IllegalStateException, so toJson is the only working direction; placing this
   * adapter where a value must be parsed fails on the first read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_presets_used_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_presets_used_insert_input,
  ) {
    // Nothing is written unless the field is Optional.Present, key included; for example, with
    // only presetId present the method emits just the single presetId key.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation is d0_2) {
      writer.d0("generation")
      // The nested generation object is serialized through
      // Generations_obj_rel_insert_input_InputAdapter rather than inline, and preset below uses
      // Preset_obj_rel_insert_input_InputAdapter the same way.
      c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.generationId)
    }
    // id and presetId use the c_2.g adapter, while createdAt, generationId and originalPrompt use
    // c_2.f, so a change to either one affects only its own group of keys.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.originalPrompt is d0_2) {
      writer.d0("originalPrompt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.originalPrompt)
    }
    if (value.preset is d0_2) {
      writer.d0("preset")
      c_2.e(c_2.b(c_2.c(Preset_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.preset)
    }
    if (value.presetId is d0_2) {
      writer.d0("presetId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.presetId)
    }
  }
}
