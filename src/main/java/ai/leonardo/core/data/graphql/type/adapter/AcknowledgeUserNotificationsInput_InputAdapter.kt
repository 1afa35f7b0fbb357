/*
 * Writes an AcknowledgeUserNotificationsInput as a single notificationIds key holding a JSON array
 * of numbers. Reading it back always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AcknowledgeUserNotificationsInput_InputAdapter : Adapter<AcknowledgeUserNotificationsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcknowledgeUserNotificationsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcknowledgeUserNotificationsInput,
  ) {
    // The field is not Optional, so the key is always written. An empty list gives
    // "notificationIds":[], and listOf(1.0, 2.0) gives a two-element array.
    writer.name("notificationIds")
    DoubleAdapter.list().toJson(writer, customScalarAdapters, value.notificationIds)
  }
}
