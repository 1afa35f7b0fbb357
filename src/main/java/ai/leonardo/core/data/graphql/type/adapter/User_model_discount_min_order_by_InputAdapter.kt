/*
 * Serializes a mapping from user model discount columns to Order_by values into GraphQL input JSON
 * and refuses to deserialize it. It covers the same eight columns in the same order as the max
 * variant. Each column that is Present becomes one key whose value is written by
 * Order_by_ResponseAdapter inside a nullable wrapper, and Absent columns are skipped.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object User_model_discount_min_order_by_InputAdapter :
    Adapter<User_model_discount_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_min_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * The method relies on the caller to open and close the surrounding object. With every field
   * Absent it writes nothing, so the caller's object ends up empty. With all eight Present it
   * writes eight keys, starting with apiDiscountPercentage and ending with userId.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_min_order_by,
  ) {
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
    // The enum is written through its raw string form by Order_by_ResponseAdapter; a Present null
    // goes to the nullable wrapper instead.
    if(value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
