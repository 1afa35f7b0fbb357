/*
 * Serializes a mapping from user model discount columns to Order_by values into GraphQL input
 * JSON; fromJson throws because the type is input-only. Each of the eight columns is an optional
 * Order_by enum written through Order_by_ResponseAdapter, wrapped to accept null. A column appears
 * in the output only when its Optional is Present, and keys follow the fixed order of the checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_max_order_by_InputAdapter :
    Adapter<User_model_discount_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_max_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs into an object the caller has already opened. If only createdAt
   * and userId are Present, exactly those two keys are written, with createdAt first because its
   * check comes earlier.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_max_order_by,
  ) {
    // Present(null) is still forwarded here and left to the nullable wrapper to write.
    if(value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiDiscountPercentage)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.endDate is Present) {
      writer.name("endDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.endDate)
    }
    if(value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if(value.modelId is Present) {
      writer.name("modelId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelId)
    }
    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modifiedAt)
    }
    if(value.startDate is Present) {
      writer.name("startDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.startDate)
    }
    if(value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
