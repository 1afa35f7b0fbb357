/*
 * Writes a User_model_discount_variance_order_by input value as JSON fields, in the same shape as
 * the var_samp variant: apiDiscountPercentage, then id, each only when set. No object is opened
 * here, so this must run inside an object the caller has started.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_variance_order_by_InputAdapter :
    Adapter<User_model_discount_variance_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_variance_order_by {
    // This input type has no reading path, so calling fromJson always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_variance_order_by
  ) {
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
              customScalarAdapters, value.apiDiscountPercentage)
    }
    // A field holding Present(null) still gets its key, and the null value is passed on to the
    // nullable wrapper.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
