/*
 * Describes one GraphQL mutation that sends an InitImageUploadInput as the non-null variable info
 * and gets back an optional uploadInitImage object made of four nullable strings. A client asks
 * the Mutation interface methods for the operation's identifier, text, name, root field and
 * adapters. serializeVariables passes the variables to the variables adapter, and adapter() turns
 * the response's data object into Data through the response adapter.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CreateUploadInitImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CreateUploadInitImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_CreateUploadInitImageMutationSelections
import ai.leonardo.core.data.graphql.type.InitImageUploadInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_CreateUploadInitImageMutation(
    val info: InitImageUploadInput,
) : Mutation<Android_CreateUploadInitImageMutation.Data> {
    /**
     * uploadInitImage is null when the response carries null for that field or leaves it out,
     * because the response adapter starts it at null.
     */
    data class Data(val uploadInitImage: UploadInitImage?) : Mutation.Data
    data class UploadInitImage(
        val id: String?,
        val fields: String?,
        val key: String?,
        val url: String?,
    )

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * The root field is named data and typed as the mutation root, so the generated selections
     * apply to the top-level data object of the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(selections = Android_CreateUploadInitImageMutationSelections.__root)
    .build()
    override fun adapter(): Adapter<Data> = Adapters.obj(Android_CreateUploadInitImageMutation_ResponseAdapter.Data, false)
    /**
     * withDefaultValues is not read here; only info is written, and the variables adapter does the
     * writing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { Android_CreateUploadInitImageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this) }

    companion object {
        const val OPERATION_ID = "a168be8e27e2002e733b84c34eaf71a56f0b35c9557335d910c85cfc33a913c0"
        const val OPERATION_NAME = "android_CreateUploadInitImageMutation"
        /**
         * The variable is passed as arg1 of uploadInitImage, and the selection set asks for the
         * same four fields that UploadInitImage holds and the response adapter reads.
         */
        val OPERATION_DOCUMENT: String get() = "mutation android_CreateUploadInitImageMutation(\$info: InitImageUploadInput!) { uploadInitImage(arg1: \$info) { id fields key url } }"
    }
}
