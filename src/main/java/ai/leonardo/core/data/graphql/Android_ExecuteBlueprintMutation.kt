/*
 * Describes the android_ExecuteBlueprint GraphQL mutation for the Apollo Kotlin client. The two
 * constructor properties become the $blueprintVersionId and $input variables, which
 * serializeVariables hands to the variables adapter. The server's reply is parsed through
 * adapter() into Data, whose single field carries the akUUID returned by executeBlueprint.
 * rootField describes the same response shape as a compiled selection tree for Apollo's normalized
 * cache.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ExecuteBlueprintMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ExecuteBlueprintMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_ExecuteBlueprintMutationSelections
import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_ExecuteBlueprintMutation(
    val blueprintVersionId: String,
    val input: ExecuteBlueprintInput,
) : Mutation<Android_ExecuteBlueprintMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "dd53665b7304deb13e80c8e3ab60b07c8391da442f9dca71045efaef0ec5cdfc"

        /**
         * A getter that returns the text on each read. The text declares both variables as
         * non-null (ID! and ExecuteBlueprintInput!), matching the non-nullable constructor
         * parameters.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation android_ExecuteBlueprint(\$blueprintVersionId: ID!, \$input: ExecuteBlueprintInput!) { executeBlueprint(blueprintVersionId: \$blueprintVersionId, input: \$input) { akUUID } }"

        const val OPERATION_NAME: String = "android_ExecuteBlueprint"
    }

    override fun adapter(): Adapter<Data> {
        // Wraps the generated response adapter with obj(false), so the data object is read without
        // buffering.
        return Android_ExecuteBlueprintMutation_ResponseAdapter.Data.obj(false)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is named data and typed Mutation_root; its children come from the selections
     * object, not from parsing the document string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(selections = Android_ExecuteBlueprintMutationSelections.__root)
    .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        Android_ExecuteBlueprintMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * executeBlueprint is non-nullable, so a null at that position in the response cannot be
     * turned into Data.
     */
    data class Data(val executeBlueprint: ExecuteBlueprint) : Mutation.Data

    data class ExecuteBlueprint(val akUUID: String)
}
