/*
 * Serializes a per-column ordering choice over subscription rows into GraphQL request JSON. The
 * object only writes: each column is an Optional, and each present one becomes a key whose value
 * goes through Order_by_ResponseAdapter. toJson emits bare name/value pairs without opening or
 * closing an object, so the caller must already have begun one, for example through an obj()
 * wrapper, and must close it afterwards. Keys always appear in the fixed order of the checks
 * below, whatever order the fields were set in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_max_order_by_InputAdapter : Adapter<Aws_marketplace_subscriptions_max_order_by> {
  /**
   * Always throws, because this shape only travels from client to server; reaching it while
   * parsing a response means the type was placed where output was expected.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_max_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_max_order_by,
  ) {
    // An Absent field writes nothing at all, while Present(null) still writes the key with a JSON
    // null through nullable(); present() unwraps the Optional first. Example: if only createdAt is
    // Present, the output holds that single key.
    if (value.awsMpSubscriptionStatus is Present) {
      writer.name("awsMpSubscriptionStatus")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.awsMpSubscriptionStatus)
    }
    if (value.awsMpSubscriptionType is Present) {
      writer.name("awsMpSubscriptionType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.awsMpSubscriptionType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.customerAwsAccountId is Present) {
      writer.name("customerAwsAccountId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.customerAwsAccountId)
    }
    if (value.customerIdentifier is Present) {
      writer.name("customerIdentifier")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.customerIdentifier)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
