/*
 * Describes one GraphQL mutation for the Apollo client: it carries a single
 * CreateGenerationRequest, supplies the operation text, name and id, and hands all JSON work to
 * the two adapter objects. The client writes the variables through serializeVariables, then
 * decodes the reply with adapter() into Data, which holds exactly one Generate.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RequestModelMatrixImageGenerationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_RequestModelMatrixImageGenerationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_RequestModelMatrixImageGenerationMutationSelections
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_RequestModelMatrixImageGenerationMutation(
    val request: CreateGenerationRequest
) : Mutation<Android_RequestModelMatrixImageGenerationMutation.Data> {

    companion object {

        /**
         * Fixed identifier returned by id(). Keep it in step with OPERATION_DOCUMENT, since both
         * describe the same operation.
         */
        const val OPERATION_ID = "60fb739c6c8c92bb2983846f0a9075cb1905c1caf76e19a10690b0bedfd7749d"

        const val OPERATION_NAME = "android_RequestModelMatrixImageGenerationMutation"

        
        /**
         * The request variable is non-null. The selection asks only for generationId and
         * apiCreditCost, which must match RESPONSE_NAMES in the Generate response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation android_RequestModelMatrixImageGenerationMutation(\$request: CreateGenerationRequest!) { generate(request: \$request) { generationId apiCreditCost } }"
    }

    data class Data(
        val generate: Generate
    ) : Mutation.Data

    /**
     * generationId is required while apiCreditCost may be null, matching how the response adapter
     * treats a missing value for each.
     */
    data class Generate(
        val generationId: String,
        val apiCreditCost: Int?
    )

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun adapter(): Adapter<Data> {
        return Android_RequestModelMatrixImageGenerationMutation_ResponseAdapter.Data.obj()
    }

    /**
     * Builds the field tree rooted at "data" on the mutation root type from the generated
     * selections, describing the same fields as the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(selections = Android_RequestModelMatrixImageGenerationMutationSelections.__root)
    .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean): Unit =
        Android_RequestModelMatrixImageGenerationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
}
