/*
 * Serializes an average-ordering input that has a single optional id field, passing the value to
 * Order_by_ResponseAdapter. When id is Absent, toJson writes nothing, so the enclosing object
 * comes out empty. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Aws_marketplace_subscriptions_avg_order_by_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_avg_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_avg_order_by,
  ) {
    // Present(null) still writes the id key with a null value through the nullable wrapper,
    // whereas Absent omits the key.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}
