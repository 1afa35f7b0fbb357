/*
 * Serializes the fields for inserting a LoRA category row into request variables, and always
 * throws when asked to deserialize one. toJson handles only the fields wrapped in
 * Optional.Present, so just the columns the caller set are passed on. Scalar columns go through
 * short c_2 chains, and the loras_categories relationship nests an array-relation insert through
 * its own input adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Lora_categories_insert_input_InputAdapter : a_2<Lora_categories_insert_input> {
  /**
   * Always throws, because insert inputs are only written into requests.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_insert_input,
  ) {
    // Each field is checked on its own, so setting only categoryDisplayName and id produces
    // exactly those two keys, in this order.
    if (value.categoryDescription is d0_2) {
      writer.d0("categoryDescription")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is d0_2) {
      writer.d0("categoryDisplayName")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt shares the c_2.f chain with the two text fields, elementType uses c_2.j and id
      // uses c_2.h.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.elementType is d0_2) {
      writer.d0("elementType")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.elementType)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id)
    }
    if (value.loras_categories is d0_2) {
      writer.d0("loras_categories")
      // The nested rows go through a chain around
      // Loras_categories_arr_rel_insert_input_InputAdapter, which serializes the array-relation
      // payload.
      c_2.e(c_2.b(c_2.c(Loras_categories_arr_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.loras_categories)
    }
  }
}
