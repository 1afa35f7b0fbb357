package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Ordering input for aggregates. count, max and min are each optional and written independently of
 * one another.
 */
public object User_accepted_terms_of_services_aggregate_order_by_InputAdapter :
    Adapter<User_accepted_terms_of_services_aggregate_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_aggregate_order_by {
    // Input-only type, so reading one back always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_aggregate_order_by,
  ) {
    // Skipped unless a Present, so an unset ordering sends no count key.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      User_accepted_terms_of_services_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      User_accepted_terms_of_services_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
