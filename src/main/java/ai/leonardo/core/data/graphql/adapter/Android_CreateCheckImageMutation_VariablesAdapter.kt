/*
 * Writes the mutation's single variable, initImageId, as a named field using the same StringAdapter
 * adapter that the response adapter uses for its initImageId field.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateCheckImageMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_CreateCheckImageMutation,
        customScalarAdapters: CustomScalarAdapters,
        hasDeferredDirectives: Boolean,
    ) {
        writer.name("initImageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.`initImageId`)
    }
}
