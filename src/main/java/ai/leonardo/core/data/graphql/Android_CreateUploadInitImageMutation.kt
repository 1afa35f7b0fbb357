package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CreateUploadInitImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CreateUploadInitImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_CreateUploadInitImageMutationSelections
import ai.leonardo.core.data.graphql.type.InitImageUploadInput
import ai.leonardo.core.data.graphql.type.Mutation_root
import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import g7.Field
import g7.Operation
import k7.JsonWriter

/**
 * Sends one InitImageUploadInput as the "info" variable and reads back a single uploadInitImage
 * object.
 */
data class Android_CreateUploadInitImageMutation(
    val info: InitImageUploadInput,
) : Operation<Android_CreateUploadInitImageMutation.Data> {
    /**
     * uploadInitImage is nullable, so a response with no upload object still parses and callers
     * must handle null.
     */
    data class Data(val uploadInitImage: UploadInitImage?) : Operation.Data
    /**
     * Every field is a nullable string; any field the response leaves out stays null.
     */
    data class UploadInitImage(
        val id: String?,
        val fields: String?,
        val key: String?,
        val url: String?,
    )

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    fun rootField(): Field {
        // Root type and selections are read before the field is built
        Mutation_root.type
        Android_CreateUploadInitImageMutationSelections.__root
        return Field()
    }
    override fun adapter(): Adapter<Data> = Adapters.obj(Android_CreateUploadInitImageMutation_ResponseAdapter.Data, nonNullable = false)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { Android_CreateUploadInitImageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this) }

    companion object {
        const val OPERATION_ID = "a168be8e27e2002e733b84c34eaf71a56f0b35c9557335d910c85cfc33a913c0"
        const val OPERATION_NAME = "android_CreateUploadInitImageMutation"
        /**
         * "$info" must match the name the variables adapter writes. The order id, fields, key, url
         * matches the response adapter's indexes.
         */
        val OPERATION_DOCUMENT: String get() = "mutation android_CreateUploadInitImageMutation(\$info: InitImageUploadInput!) { uploadInitImage(arg1: \$info) { id fields key url } }"
    }
}
