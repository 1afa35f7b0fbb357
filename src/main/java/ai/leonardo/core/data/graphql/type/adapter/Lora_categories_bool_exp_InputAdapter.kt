package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Boolean filter over lora categories. _and, _or and _not call back into this same adapter, so
 * nesting depth follows the value.
 */
public object Lora_categories_bool_exp_InputAdapter : Adapter<Lora_categories_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lora_categories_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lora_categories_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // _and and _or add a StringAdapter layer that _not lacks. Keep these two in step if either changes.
      Lora_categories_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Lora_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Lora_categories_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Text, timestamp and id columns use dedicated helpers, while relations and elementType use
    // the AnyAdapter chain.
    if (value.categoryDescription is Present) {
      writer.name("categoryDescription")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is Present) {
      writer.name("categoryDisplayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      ELEMENT_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.elementType)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // loras_categories and loras_categories_aggregate are separate keys and may both be written.
    if (value.loras_categories is Present) {
      writer.name("loras_categories")
      Loras_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.loras_categories)
    }
    if (value.loras_categories_aggregate is Present) {
      writer.name("loras_categories_aggregate")
      Loras_categories_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.loras_categories_aggregate)
    }
  }
}
