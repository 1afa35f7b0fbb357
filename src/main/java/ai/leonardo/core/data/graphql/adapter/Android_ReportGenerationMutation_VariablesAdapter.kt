/*
 * Writes the mutation's variables as JSON, putting value.objects under the "objects" key. The
 * value goes through Reports_insert_input_InputAdapter, wrapped by Adapters.c and Adapters.a.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.type.adapter.Reports_insert_input_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_ReportGenerationMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: Android_ReportGenerationMutation, customScalarAdapters: CustomScalarAdapters, flag: Boolean) {
        writer.d0("objects")
        // The wrapping differs from the response side, which uses Adapters.b around Adapters.c.
        Adapters.a(Adapters.c(Reports_insert_input_InputAdapter, false)).r(writer, customScalarAdapters, value.objects)
    }
}
