package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.type.adapter.Reports_insert_input_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object Android_ReportGenerationMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: Android_ReportGenerationMutation, customScalarAdapters: CustomScalarAdapters, flag: Boolean) {
        writer.name("objects")
        // Each entry of objects goes through Reports_insert_input_InputAdapter, and this is the
        // only variable sent.
        Reports_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.objects)
    }
}
