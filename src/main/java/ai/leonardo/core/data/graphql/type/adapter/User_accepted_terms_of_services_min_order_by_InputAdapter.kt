package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object User_accepted_terms_of_services_min_order_by_InputAdapter :
    Adapter<User_accepted_terms_of_services_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_min_order_by {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_min_order_by,
  ) {
    // Each column's direction goes through Order_by_ResponseAdapter. Columns that are not a Present
    // are left out, so only chosen columns appear.
    if (value.acceptedAt is Present) {
      writer.name("acceptedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.acceptedAt)
    }
    if (value.tosHash is Present) {
      writer.name("tosHash")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tosHash)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
