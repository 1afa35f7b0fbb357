/*
 * Serializes a Team_membership_min_order_by into request JSON. Each of its eight Present fields
 * becomes a key with an Order_by_ResponseAdapter value, and Absent fields produce nothing. Since
 * every field is optional, a value with none set writes no keys and leaves the caller's object
 * empty. Reading this type from JSON is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_min_order_by_InputAdapter : Adapter<Team_membership_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_min_order_by {
    // Thrown because this order-by type is only ever written into a request, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the fixed sequence below, addedByUser through userId, whatever order the
   * caller populated them in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Team_membership_min_order_by) {
    // Present is the only test: an Absent field is skipped whole, and the value passed on is still
    // the Optional wrapper.
    if(value.addedByUser is Present) {
      writer.name("addedByUser")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.addedByUser)
    }

    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if(value.id is Present) {
      writer.name("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }

    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.modifiedAt)
    }

    if(value.role is Present) {
      writer.name("role")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.role)
    }

    if(value.teamId is Present) {
      writer.name("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }

    if(value.userEmail is Present) {
      writer.name("userEmail")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userEmail)
    }

    if(value.userId is Present) {
      writer.name("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId)
    }

  }
}
