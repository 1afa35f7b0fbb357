/*
 * Reads and writes the response of the acknowledgeUserNotifications mutation. Data requires its
 * acknowledgeUserNotifications object and hands it to the nested AcknowledgeUserNotifications
 * adapter, which in turn requires a single integer acknowledgedCount. Both levels throw through
 * missingField when their key never appeared, so a partial response fails rather than yielding
 * defaults.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_AcknowledgeUserNotificationsMutation_ResponseAdapter {
    object Data : JsonAdapter<Android_AcknowledgeUserNotificationsMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_AcknowledgeUserNotificationsMutation.Data {
            var _acknowledgeUserNotifications: Android_AcknowledgeUserNotificationsMutation.AcknowledgeUserNotifications? = null
            // The unlabeled break inside when exits this while loop, just as the labeled
            // break@loop does in the other adapters.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _acknowledgeUserNotifications = Adapters.obj(AcknowledgeUserNotifications, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This field is required. If the key never appeared, _acknowledgeUserNotifications is
            // still null and missingField throws.
            return Android_AcknowledgeUserNotificationsMutation.Data(acknowledgeUserNotifications = _acknowledgeUserNotifications ?: missingField(reader, "acknowledgeUserNotifications")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_AcknowledgeUserNotificationsMutation.Data) {
            writer.name("acknowledgeUserNotifications")
            Adapters.obj(AcknowledgeUserNotifications, false).toJson(writer, customScalarAdapters, value.acknowledgeUserNotifications)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "acknowledgeUserNotifications"
        )
    }

    object AcknowledgeUserNotifications : JsonAdapter<Android_AcknowledgeUserNotificationsMutation.AcknowledgeUserNotifications> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_AcknowledgeUserNotificationsMutation.AcknowledgeUserNotifications {
            // The count is held as a nullable Int so that an absent key can be told apart from a
            // real count. A count of 0 is kept, because only null reaches missingField.
            var _acknowledgedCount: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _acknowledgedCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Android_AcknowledgeUserNotificationsMutation.AcknowledgeUserNotifications(acknowledgedCount = _acknowledgedCount ?: missingField(reader, "acknowledgedCount")
            )
        }

        /**
         * Writes only the key and its value, with no enclosing object of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_AcknowledgeUserNotificationsMutation.AcknowledgeUserNotifications) {
            writer.name("acknowledgedCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.acknowledgedCount)
        }

        /**
         * Index 0 in this list is the value the when branch in fromJson matches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "acknowledgedCount"
        )
    }
}
