/*
 * Serializes an ordering input whose only field is id into GraphQL variables JSON. Reading is
 * rejected because the type only travels from the client to the server.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_variance_order_by_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_variance_order_by> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Aws_marketplace_subscriptions_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_variance_order_by,
  ) {
    // An Absent id writes nothing. Present(null) writes an explicit JSON null through the nullable
    // wrapper. The enclosing object braces come from whichever caller wraps this adapter.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
