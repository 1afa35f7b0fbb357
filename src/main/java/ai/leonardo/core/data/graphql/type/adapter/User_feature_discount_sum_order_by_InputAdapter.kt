package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.User_feature_discount_sum_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input adapter that only writes; reading is rejected.
 */
public object User_feature_discount_sum_order_by_InputAdapter :
    Adapter<User_feature_discount_sum_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_sum_order_by {
    // Thrown for every call, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun
      toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_sum_order_by):
      Unit {
    // Only fields whose optional value is present are written.
    if (value.apiDiscountPercentage is Present) {
      // Order is fixed: apiDiscountPercentage, featureId, id; each is written only when present.
      writer.name("apiDiscountPercentage")
      // The inner value is typed Order_by?, so a present null is passed to the adapter as null.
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
