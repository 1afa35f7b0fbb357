package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.adapter.AcknowledgeUserNotificationsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_AcknowledgeUserNotificationsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_AcknowledgeUserNotificationsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The whole input object goes under the single "input" variable.
        // AcknowledgeUserNotificationsInput_InputAdapter decides which of its fields are written.
        writer.name("input")
        AcknowledgeUserNotificationsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
