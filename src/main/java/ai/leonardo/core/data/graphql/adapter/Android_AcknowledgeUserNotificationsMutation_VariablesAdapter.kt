/*
 * Writes the variables of the acknowledgeUserNotifications mutation as a single input key. Its
 * value is serialized as an object by AcknowledgeUserNotificationsInput_InputAdapter. Only the
 * name and value are written, so the caller must already have the variables object open.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.adapter.AcknowledgeUserNotificationsInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_AcknowledgeUserNotificationsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_AcknowledgeUserNotificationsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        Adapters.obj(AcknowledgeUserNotificationsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
