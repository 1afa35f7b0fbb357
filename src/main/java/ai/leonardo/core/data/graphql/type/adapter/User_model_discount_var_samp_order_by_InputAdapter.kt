/*
 * Turns a User_model_discount_var_samp_order_by input value into JSON for GraphQL variables and
 * never parses one. toJson only writes names and values, so the caller must already have begun the
 * enclosing object. Each of the two fields becomes a key only when it is set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_var_samp_order_by_InputAdapter :
    Adapter<User_model_discount_var_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_var_samp_order_by {
    // Input types are only ever sent, so reading one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_var_samp_order_by
  ) {
    // An absent field emits nothing, so with only id set the output holds just the id key.
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
              customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
