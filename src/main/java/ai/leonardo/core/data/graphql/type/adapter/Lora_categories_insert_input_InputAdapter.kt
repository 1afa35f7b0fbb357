package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Row to insert. Only fields whose value is a Present are written; the rest are left out.
 */
public object Lora_categories_insert_input_InputAdapter : Adapter<Lora_categories_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lora_categories_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lora_categories_insert_input,
  ) {
    if (value.categoryDescription is Present) {
      writer.name("categoryDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is Present) {
      writer.name("categoryDisplayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt goes through NullableStringAdapter like the text fields, not through a timestamp adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.elementType)
    }
    if (value.id is Present) {
      writer.name("id")
      // id uses NullableIntAdapter and elementType uses NullableAnyAdapter. Changing a column's type means changing its
      // adapter here.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.loras_categories is Present) {
      writer.name("loras_categories")
      Loras_categories_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.loras_categories)
    }
  }
}
