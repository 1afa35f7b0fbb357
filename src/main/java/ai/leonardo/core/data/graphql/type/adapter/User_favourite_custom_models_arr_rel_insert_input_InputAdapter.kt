package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Nested array insert for favourite custom models, where data is required and on_conflict is
 * optional.
 */
object User_favourite_custom_models_arr_rel_insert_input_InputAdapter :
    Adapter<User_favourite_custom_models_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_arr_rel_insert_input,
  ) {
    // data is written on every call with no Present check, so value.data must always be supplied.
    writer.name("data")
    User_favourite_custom_models_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is left out entirely when it is not Present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_favourite_custom_models_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
