/*
 * Writes the min aggregate ordering for feedback rows as a JSON object. Its six columns, and the
 * order they are written in, match Generation_feedback_max_order_by_InputAdapter field for field.
 * Each Present field goes through Order_by_ResponseAdapter, and each Absent one writes nothing. An
 * edit to the column set of one adapter leaves the two out of step unless the other gets the same
 * edit.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Throws on read, because this type appears only in outgoing variables.
 */
object Generation_feedback_min_order_by_InputAdapter : Adapter<Generation_feedback_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_min_order_by,
  ) {
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      // If createdAt and feedbackType are both Present, the createdAt key is written first. Output
      // follows the order of these checks, not the order the properties were set.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.feedbackType is Present) {
      writer.d0("feedbackType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
    }
  }
}
