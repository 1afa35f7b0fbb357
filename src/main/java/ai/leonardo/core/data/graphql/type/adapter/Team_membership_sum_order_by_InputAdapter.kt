/*
 * Serializes a Team_membership_sum_order_by into request JSON, emitting id and teamId keys only
 * for fields that are Present. Order_by_ResponseAdapter writes each value. Reading the type back
 * is not supported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_sum_order_by_InputAdapter : Adapter<Team_membership_sum_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adding an orderable column means adding another Present-guarded block with its own JSON name
   * and the same adapter chain as the two below.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Team_membership_sum_order_by) {
    if(value.id is Present) {
      writer.name("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }

    if(value.teamId is Present) {
      writer.name("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }

  }
}
