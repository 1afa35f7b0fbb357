/*
 * Serializes a boolean filter over LoRA categories into request variables, and throws if asked to
 * read one. toJson handles each field wrapped in Optional.Present in a fixed order and skips the
 * rest. The logical operators _and, _or and _not nest further filters through adapter chains built
 * around this same object. Column conditions delegate to the matching comparison adapters, and the
 * relationship fields delegate to the Loras_categories adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Lora_categories_bool_exp_InputAdapter : a_2<Lora_categories_bool_exp> {
  /**
   * Throws on every call, because a filter is an input type and never appears in a response.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_bool_exp,
  ) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or carry an extra c_2.a layer around the self-referencing adapter, while _not
      // has one filter and leaves that layer out.
      c_2.e(c_2.b(c_2.a(c_2.c(Lora_categories_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Lora_categories_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Lora_categories_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.categoryDescription is d0_2) {
      writer.d0("categoryDescription")
      // Text columns use Apollo's obj(false), which writes the comparison as a nested object
      // without buffering, then wrap it with nullable and present.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is d0_2) {
      writer.d0("categoryDisplayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.elementType is d0_2) {
      writer.d0("elementType")
      // elementType goes through a c_2 chain around ELEMENT_TYPE_comparison_exp_InputAdapter,
      // unlike the other column conditions, which use obj.
      c_2.e(c_2.b(c_2.c(ELEMENT_TYPE_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.elementType)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.loras_categories is d0_2) {
      writer.d0("loras_categories")
      // Both relationship fields nest filters on the linked loras_categories rows, one directly
      // and one through the aggregate filter adapter.
      c_2.e(c_2.b(c_2.c(Loras_categories_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.loras_categories)
    }
    if (value.loras_categories_aggregate is d0_2) {
      writer.d0("loras_categories_aggregate")
      c_2.e(c_2.b(c_2.c(Loras_categories_aggregate_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.loras_categories_aggregate)
    }
  }
}
