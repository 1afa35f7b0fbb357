/*
 * Serializes a Loras_categories_bool_exp filter into JSON, one key per set field. It recurses into
 * itself for the _and, _or and _not combinators and hands column filters to the comparison and
 * relationship adapters. toJson writes bare name/value pairs, and the obj() wrapper around each
 * nested call opens and closes the nested JSON object. Parsing is refused.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Loras_categories_bool_exp_InputAdapter : Adapter<Loras_categories_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_bool_exp {
    // Filters are inputs only, so parsing one from a response is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // For example, _and = Present(listOf(a, b)) writes "_and": [{...a}, {...b}], with each
      // element serialized by this same adapter; an empty list writes [].
      Loras_categories_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so there is no list() step.
      Loras_categories_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Loras_categories_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.categoryId is Present) {
      writer.name("categoryId")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.lora is Present) {
      writer.name("lora")
      // Relationship filters delegate to the related type's bool_exp adapter, so the nesting depth
      // of the output follows the nesting depth of the value.
      Loras_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lora)
    }
    if (value.loraId is Present) {
      writer.name("loraId")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.loraId)
    }
    if (value.lora_category is Present) {
      writer.name("lora_category")
      Lora_categories_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lora_category)
    }
  }
}
