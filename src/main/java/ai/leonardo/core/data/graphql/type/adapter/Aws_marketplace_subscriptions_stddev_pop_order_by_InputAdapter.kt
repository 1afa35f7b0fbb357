/*
 * Encodes the population standard-deviation ordering input for subscription rows as JSON fields.
 * It has one optional id entry and no read path, and it writes inside an object that the caller
 * opens and closes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Aws_marketplace_subscriptions_stddev_pop_order_by_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_stddev_pop_order_by> {
  /**
   * Throws IllegalStateException on every call, because this type only appears in requests.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_stddev_pop_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_stddev_pop_order_by,
  ) {
    // Only a Present id produces output, and a Present(null) still emits the key with a null
    // value.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
