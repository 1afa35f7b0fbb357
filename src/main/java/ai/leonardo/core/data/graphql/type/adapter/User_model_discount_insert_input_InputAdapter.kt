/*
 * Serializes an insert payload for one user model discount row into GraphQL input JSON; fromJson
 * always throws because the type is only sent. Scalar columns are written through
 * NullableAnyAdapter with no column-specific adapter. The custom_model and user relations delegate
 * to their object-relation insert adapters, so a related row can be nested inside this one. Only
 * Present fields are written, in the order the checks appear.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_insert_input_InputAdapter : Adapter<User_model_discount_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Up to ten keys can be written. The method emits pairs without opening or closing the object,
   * so the enclosing writer must already be inside one. Absent fields are left out entirely,
   * whereas Present(null) is still passed on to the adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_insert_input,
  ) {
    if(value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.apiDiscountPercentage)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if(value.custom_model is Present) {
      writer.name("custom_model")
      // custom_model and user are the only fields here serialized as nested objects; every other
      // field goes through NullableAnyAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_obj_rel_insert_input_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.custom_model)
    }
    if(value.endDate is Present) {
      writer.name("endDate")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.endDate)
    }
    if(value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if(value.modelId is Present) {
      writer.name("modelId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.modelId)
    }
    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.modifiedAt)
    }
    if(value.startDate is Present) {
      writer.name("startDate")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.startDate)
    }
    if(value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter))).toJson(writer,
          customScalarAdapters, value.user)
    }
    if(value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
