/*
 * Parses and writes the unseen notifications response. Data requires the
 * "getUnseenUserNotifications" list and hands each element to GetUnseenUserNotification. That
 * adapter fills five locals as selectName walks the keys, then throws through missingField for any
 * required one that never appeared. toJson mirrors this, writing every field in RESPONSE_NAMES
 * order with nulls included.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetUnseenUserNotificationsQuery_ResponseAdapter {
  object Data: Adapter<Android_GetUnseenUserNotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getUnseenUserNotifications",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUnseenUserNotificationsQuery.Data {
      var _getUnseenUserNotifications: List<Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getUnseenUserNotifications = Adapters.list(Adapters.obj(GetUnseenUserNotification, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty JSON array passes this check, since only a key that never appeared leaves the
      // local null, and it produces an empty list.
      if (_getUnseenUserNotifications == null) missingField(reader, "getUnseenUserNotifications")
      return Android_GetUnseenUserNotificationsQuery.Data(
        getUnseenUserNotifications = _getUnseenUserNotifications!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUnseenUserNotificationsQuery.Data) {
      writer.name("getUnseenUserNotifications")
      Adapters.list(Adapters.obj(GetUnseenUserNotification, false)).toJson(writer, customScalarAdapters, value.getUnseenUserNotifications)
    }
  }

  object GetUnseenUserNotification: Adapter<Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "metadata",
      "fallbackText",
      "createdAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification {
      // id is held as a Double, so a JSON number such as 42 is read and stored as 42.0.
      var _id: Double? = null
      var _type: String? = null
      var _metadata: Any? = null
      var _fallbackText: String? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // metadata uses the nullable untyped adapter and has no check below, so it may be
          // absent, null or any JSON value; fallbackText is likewise optional.
          2 -> _metadata = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fallbackText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are id, type and createdAt. The checks run in this order, so an
      // element missing both "type" and "createdAt" fails naming "type".
      if (_id == null) missingField(reader, "id")
      if (_type == null) missingField(reader, "type")
      if (_createdAt == null) missingField(reader, "createdAt")
      return Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification(
        id = _id!!,
        type = _type!!,
        metadata = _metadata,
        fallbackText = _fallbackText,
        createdAt = _createdAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification) {
      // Optional fields are written too, even when null, so every element of the output list
      // carries all five keys.
      writer.name("id")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("metadata")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.metadata)
      writer.name("fallbackText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fallbackText)
      writer.name("createdAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
