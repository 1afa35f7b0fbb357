/*
 * Turns a Teams_min_order_by input into JSON pairs for a GraphQL request, covering its twenty-two
 * ordering fields. toJson visits them in a fixed order, from akUUID through teamName. For each
 * field it writes the name and then the value, and only when that field is Optional.Present. Every
 * field uses the same adapter stack built from Order_by_ResponseAdapter. The type is write-only,
 * and fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The object is stateless, so one instance can serve every request.
 */
public object Teams_min_order_by_InputAdapter : Adapter<Teams_min_order_by> {
  /**
   * Input types are never read from a response, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_min_order_by = throw IllegalStateException(
      "Input type used in output position")

  /**
   * Writes only key/value pairs with no enclosing braces, so it expects an open JSON object on the
   * writer. For example, with only createdAt and teamName Present, it writes createdAt and then
   * teamName and skips the other twenty fields. With every field Absent, it writes nothing.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_min_order_by,
  ) {
    (`value`.akUUID as? Present<*>)?.apply {
      // As in every branch below, the key is written inside the Present check, so an Absent field
      // leaves no trace in the output.
      writer.name("akUUID")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.billingEmail as? Present<*>)?.apply {
      writer.name("billingEmail")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.createdAt as? Present<*>)?.apply {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.creatorUserId as? Present<*>)?.apply {
      writer.name("creatorUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.id as? Present<*>)?.apply {
      // id sits in the middle of the sequence, after creatorUserId and before modifiedAt, and its
      // output follows that same order.
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.modifiedAt as? Present<*>)?.apply {
      writer.name("modifiedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.paidTokens as? Present<*>)?.apply {
      writer.name("paidTokens")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.paymentPlatformId as? Present<*>)?.apply {
      writer.name("paymentPlatformId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.paymentPlatformSubscriptionId as? Present<*>)?.apply {
      writer.name("paymentPlatformSubscriptionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.plan as? Present<*>)?.apply {
      // Adding a field means copying one whole branch and keeping the name and value calls
      // together in order. A name without a value would leave the writer out of step.
      writer.name("plan")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planCustomTokenRenewalAmount as? Present<*>)?.apply {
      writer.name("planCustomTokenRenewalAmount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planSeats as? Present<*>)?.apply {
      writer.name("planSeats")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planSubscribeDate as? Present<*>)?.apply {
      writer.name("planSubscribeDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planSubscribeFrequency as? Present<*>)?.apply {
      writer.name("planSubscribeFrequency")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planSubscriptionSource as? Present<*>)?.apply {
      writer.name("planSubscriptionSource")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.planTokenRenewalDate as? Present<*>)?.apply {
      writer.name("planTokenRenewalDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.promptTokens as? Present<*>)?.apply {
      // The as? Present<*> check rules out Absent before the cast to Present<Order_by?>, so the
      // cast only narrows the generic type.
      writer.name("promptTokens")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.rolloverTokens as? Present<*>)?.apply {
      writer.name("rolloverTokens")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.streamTokens as? Present<*>)?.apply {
      writer.name("streamTokens")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.subscriptionTokens as? Present<*>)?.apply {
      writer.name("subscriptionTokens")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.teamLogoUrl as? Present<*>)?.apply {
      writer.name("teamLogoUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.teamName as? Present<*>)?.apply {
      // teamName is the last field visited, so when it is Present its pair is the final one
      // written.
      writer.name("teamName")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
  }
}
