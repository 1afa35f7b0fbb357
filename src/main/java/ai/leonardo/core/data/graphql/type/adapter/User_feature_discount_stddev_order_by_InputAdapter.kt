package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.User_feature_discount_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only adapter: it can serialize this order-by object but never parse one.
 */
public object User_feature_discount_stddev_order_by_InputAdapter :
    Adapter<User_feature_discount_stddev_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_stddev_order_by {
    // Reading always throws, so this type must never sit in a response being parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun
      toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_stddev_order_by):
      Unit {
    // Only fields whose optional value is present are written.
    if (value.apiDiscountPercentage is Present) {
      // The key goes out before its value; a skipped field leaves no key at all rather than a
      // null.
      writer.name("apiDiscountPercentage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
