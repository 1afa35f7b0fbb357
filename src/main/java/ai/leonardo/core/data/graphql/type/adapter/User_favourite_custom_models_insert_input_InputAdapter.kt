/*
 * Serializes one favourite-custom-model row for an insert, writing each field only when Present.
 * customModelId and userId go through Adapters.f. custom_model goes through the
 * Custom_models_obj_rel_insert_input adapter. user goes through Apollo's obj, nullable and present
 * helpers around Users_obj_rel_insert_input_InputAdapter. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_favourite_custom_models_insert_input_InputAdapter :
    Adapter<User_favourite_custom_models_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_insert_input
  ) {
    if (value.customModelId is Present) {
      writer.d0("customModelId")
      // customModelId and userId share this same chain, so both IDs are always encoded the same
      // way.
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.customModelId)
    }
    if (value.custom_model is Present) {
      writer.d0("custom_model")
      // The nested custom_model object is written by the Custom_models_obj_rel_insert_input
      // adapter, not here.
      Adapters.e(Adapters.b(Adapters.c(Custom_models_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.custom_model)
    }
    if (value.user is Present) {
      writer.d0("user")
      // present() unwraps the Optional. nullable() allows a Present(null) to become JSON null.
      // obj(false) writes the nested user object without buffering.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
