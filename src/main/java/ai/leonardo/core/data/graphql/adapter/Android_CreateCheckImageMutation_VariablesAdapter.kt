/*
 * Writes the mutation's single variable, initImageId, as a named field using the same c_2.a
 * adapter that the response adapter uses for its initImageId field.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_CreateCheckImageMutation_VariablesAdapter {
    fun serializeVariables(
        writer: g_2,
        value: Android_CreateCheckImageMutation,
        customScalarAdapters: m_2,
        hasDeferredDirectives: Boolean,
    ) {
        writer.d0("initImageId")
        c_2.a.toJson(writer, customScalarAdapters, value.`initImageId`)
    }
}
