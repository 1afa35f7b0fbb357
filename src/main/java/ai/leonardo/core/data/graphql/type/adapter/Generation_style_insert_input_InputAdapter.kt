/*
 * Turns a Generation_style_insert_input into output on an Apollo JsonWriter, one field at a time
 * and in a fixed order. Fields that are not set are skipped. The related generation and style
 * objects are handed to their own input adapters. The type can only be written; reading it back
 * always fails.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_style_insert_input_InputAdapter : a_2<Generation_style_insert_input> {
  /**
   * This always throws IllegalStateException, so the adapter is write-only, and any attempt to
   * parse this type from a response stops here.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_style_insert_input = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_style_insert_input,
  ) {
    // A field is passed to the writer only when it is Optional.Present. An Absent field is skipped
    // entirely, so a value with only id present sends just the "id" name and its value.
    if (value.generation is d0_2) {
      writer.d0("generation")
      // The nested generation value goes to Generations_obj_rel_insert_input_InputAdapter through
      // a chain of ApolloAdapters helpers, with false passed to c_2.c. The style block below
      // repeats this chain with Style_obj_rel_insert_input_InputAdapter.
      c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      // generationId and styleUUID share the c_2.e(c_2.f) chain, while id uses c_2.g instead.
      // Changing one of these changes how that field's value is written.
      c_2.e(c_2.f)
          .x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g)
          .x(writer, customScalarAdapters, value.id)
    }
    if (value.style is d0_2) {
      writer.d0("style")
      c_2.e(c_2.b(c_2.c(Style_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.style)
    }
    if (value.styleUUID is d0_2) {
      writer.d0("styleUUID")
      c_2.e(c_2.f)
          .x(writer, customScalarAdapters, value.styleUUID)
    }
  }
}
