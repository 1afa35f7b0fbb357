/*
 * Serializes a Loras_categories_insert_input row into JSON, writing only Present fields and
 * refusing to parse. Scalar columns go through the library's nullable scalar adapters. The lora
 * and lora_category fields embed nested relationship inserts through their own adapters, each
 * wrapped in obj().
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

object Loras_categories_insert_input_InputAdapter : Adapter<Loras_categories_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_insert_input {
    // Insert rows are inputs only, so there is no response form to read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_insert_input,
  ) {
    if (value.categoryId is Present) {
      writer.name("categoryId")
      // NullableIntAdapter accepts null, so Present(null) writes "categoryId": null and Present(5)
      // writes "categoryId": 5.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt passes through NullableAnyAdapter, which writes the held value by its runtime
      // type rather than through a dedicated scalar adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.lora is Present) {
      writer.name("lora")
      // obj() wraps the nested insert in its own JSON object, so the relationship appears as
      // "lora": {...}.
      Loras_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lora)
    }
    if (value.loraId is Present) {
      writer.name("loraId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.loraId)
    }
    if (value.lora_category is Present) {
      writer.name("lora_category")
      Lora_categories_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lora_category)
    }
  }
}
