/*
 * Writes the variables of the prompt-enhancement mutation: the required numberOfPrompts, prompt
 * and styleIds always, skipEnhancement and teamId only when Present.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_EnhanceFlowStatePromptsMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The variables adapter of [Android_EnhanceFlowStatePromptsMutation], in the document's order:
 * numberOfPrompts, prompt, skipEnhancement, styleIds, teamId. A Present holding null sends an
 * explicit null; an absent optional variable is left out.
 */
object Android_EnhanceFlowStatePromptsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_EnhanceFlowStatePromptsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("numberOfPrompts")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.numberOfPrompts)
        writer.name("prompt")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
        val skipEnhancement = value.skipEnhancement
        if (skipEnhancement is Present) {
            writer.name("skipEnhancement")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, skipEnhancement)
        }
        // styleIds is a list of lists of nullable ids ([[String]]!).
        writer.name("styleIds")
        Adapters.list(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.styleIds)
        val teamId = value.teamId
        if (teamId is Present) {
            writer.name("teamId")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, teamId)
        }
    }
}
