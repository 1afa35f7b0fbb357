package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes an insert payload. Only Present fields are written, so absent columns are left out of the
 * inserted object.
 */
object User_model_discount_insert_input_InputAdapter : Adapter<User_model_discount_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_insert_input,
  ) {
    // Scalar columns are not wrapped in nullable, so a Present value here must be non-null.
    // apiDiscountPercentage and id go through numericScalar. Dates, modelId and userId are written
    // as strings.
    if(value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.apiDiscountPercentage)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Relations use nullable nested insert adapters, unlike the scalar columns, so a Present null
    // is accepted for custom_model and user.
    if(value.custom_model is Present) {
      writer.name("custom_model")
      Custom_models_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.custom_model)
    }
    if(value.endDate is Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
    if(value.id is Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.modelId is Present) {
      writer.name("modelId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.modelId)
    }
    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.modifiedAt)
    }
    if(value.startDate is Present) {
      writer.name("startDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if(value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if(value.userId is Present) {
      writer.name("userId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
