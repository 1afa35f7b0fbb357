/*
 * Serializes an insert row for marketplace subscriptions into JSON field pairs. Each column is
 * written only when Present, so Absent columns are left out of the insert entirely. Scalar columns
 * pass through the project's shared Adapters helpers, while user nests a related insert object.
 * fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Aws_marketplace_subscriptions_insert_input_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_insert_input,
  ) {
    // The checks run in a fixed order, so the output keys always follow this order no matter how
    // the value was built.
    if (value.awsMpSubscriptionStatus is Present) {
      writer.name("awsMpSubscriptionStatus")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.awsMpSubscriptionStatus)
    }
    if (value.awsMpSubscriptionType is Present) {
      writer.name("awsMpSubscriptionType")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.awsMpSubscriptionType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.customerAwsAccountId is Present) {
      writer.name("customerAwsAccountId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.customerAwsAccountId)
    }
    if (value.customerIdentifier is Present) {
      writer.name("customerIdentifier")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.customerIdentifier)
    }
    if (value.id is Present) {
      writer.name("id")
      // id is passed to a different helper from the one used for the other scalar columns.
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      // user is the only column written as a nested object, using the users object-relationship
      // insert adapter with the same obj, nullable and present chain as the filter fields.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Insert inputs are only sent and never parsed from a response, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_insert_input {
    throw IllegalStateException("Input type used in output position")
  }
}
