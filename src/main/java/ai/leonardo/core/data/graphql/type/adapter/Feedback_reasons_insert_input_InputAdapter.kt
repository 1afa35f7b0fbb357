package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes a new feedback-reason row. As with every input adapter here, fromJson always throws.
 */
public object Feedback_reasons_insert_input_InputAdapter : Adapter<Feedback_reasons_insert_input>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feedback_reasons_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feedback_reasons_insert_input,
  ) {
    // Each column is written only when it is held as a Present, so unset columns are omitted rather
    // than sent as null.
    if (value.code is Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.description is Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.displayName is Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.displayName)
    }
    // This relation is the only field here with a nested input adapter. The others use members of
    // c_2 directly.
    if (value.generation_feedback_reasons is Present) {
      writer.name("generation_feedback_reasons")
      Generation_feedback_reasons_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
