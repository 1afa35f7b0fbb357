/*
 * Parses and writes the subscription details response, which is nested three levels deep. Data
 * requires the "getSubscriptionDetails" object, that object carries an optional
 * "pauseSubscription", and PauseSubscription requires an integer "endAt". Each fromJson gathers
 * values in locals while selectName walks the keys, and then enforces the required fields. Each
 * toJson writes the same keys in the same order and does not open or close the object itself.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetSubscriptionDetailsQuery_ResponseAdapter {
  object Data: Adapter<Android_GetSubscriptionDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getSubscriptionDetails",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetSubscriptionDetailsQuery.Data {
      var _getSubscriptionDetails: Android_GetSubscriptionDetailsQuery.GetSubscriptionDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getSubscriptionDetails = Adapters.obj(GetSubscriptionDetails, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the release query's top-level field, this one is required: if the key never
      // appears, missingField throws before Data is built.
      if (_getSubscriptionDetails == null) missingField(reader, "getSubscriptionDetails")
      return Android_GetSubscriptionDetailsQuery.Data(
        getSubscriptionDetails = _getSubscriptionDetails!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetSubscriptionDetailsQuery.Data) {
      writer.name("getSubscriptionDetails")
      Adapters.obj(GetSubscriptionDetails, false).toJson(writer, customScalarAdapters, value.getSubscriptionDetails)
    }
  }

  object GetSubscriptionDetails: Adapter<Android_GetSubscriptionDetailsQuery.GetSubscriptionDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pauseSubscription",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetSubscriptionDetailsQuery.GetSubscriptionDetails {
      var _pauseSubscription: Android_GetSubscriptionDetailsQuery.PauseSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pauseSubscription = Adapters.nullable(Adapters.obj(PauseSubscription, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no required check here, so when "pauseSubscription" is absent the result carries
      // null, and the details object can exist with no pause.
      return Android_GetSubscriptionDetailsQuery.GetSubscriptionDetails(
        pauseSubscription = _pauseSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetSubscriptionDetailsQuery.GetSubscriptionDetails) {
      writer.name("pauseSubscription")
      Adapters.nullable(Adapters.obj(PauseSubscription, false)).toJson(writer, customScalarAdapters, value.pauseSubscription)
    }
  }

  object PauseSubscription: Adapter<Android_GetSubscriptionDetailsQuery.PauseSubscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "endAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetSubscriptionDetailsQuery.PauseSubscription {
      var _endAt: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endAt = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check tests for null, not for zero. So {} fails here, while {"endAt": 0} yields a
      // PauseSubscription with endAt 0.
      if (_endAt == null) missingField(reader, "endAt")
      return Android_GetSubscriptionDetailsQuery.PauseSubscription(
        endAt = _endAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetSubscriptionDetailsQuery.PauseSubscription) {
      // The key and value are written even though this is the only field, keeping the output in
      // the same shape as the input that fromJson reads.
      writer.name("endAt")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.endAt)
    }
  }
}
