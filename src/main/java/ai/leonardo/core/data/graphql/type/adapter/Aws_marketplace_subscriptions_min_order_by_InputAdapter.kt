/*
 * Produces the request JSON for the "min" ordering input on subscription rows, covering the same
 * eight columns as the max form. toJson checks each Optional in turn and writes a key only for
 * present ones, encoding the ordering through Order_by_ResponseAdapter. It writes no braces of its
 * own, so it must run inside an object that the caller has opened and will close. Reading the type
 * back is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Aws_marketplace_subscriptions_min_order_by_InputAdapter : Adapter<Aws_marketplace_subscriptions_min_order_by> {
  /**
   * Always throws IllegalStateException, so this adapter can never build an instance from JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_min_order_by,
  ) {
    // Distinguishes "not sent" from "sent as null": Absent skips both name and value, while
    // Present(null) writes the name followed by null.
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
    // userId is the last key written; the method then returns without ending the object, and the
    // caller closes it.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
