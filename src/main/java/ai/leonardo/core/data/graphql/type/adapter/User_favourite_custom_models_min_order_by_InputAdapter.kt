/*
 * Serializes the min-ordering input for favourite custom models into GraphQL request JSON, and
 * only writes it, because reading this input type fails. Each Optional field is emitted only when
 * Present, so an Absent field leaves its key out of the object instead of sending null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_min_order_by_InputAdapter : Adapter<User_favourite_custom_models_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_favourite_custom_models_min_order_by,
  ) {
    // Both keys use the same Order_by_ResponseAdapter chain. For example, with only userId Present
    // and customModelId Absent, the output holds just a userId entry.
    if (value.customModelId is Present) {
      writer.name("customModelId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.customModelId)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
