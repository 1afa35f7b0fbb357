package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetRandomUsernameQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetRandomUsernameQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetRandomUsernameQuerySelections
import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import ai.leonardo.core.data.graphql.type.Query_root
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.a0_2
import rn.f0_2
import rn.i_2
import vn.JsonWriter

/**
 * The whole input object goes out as one non-null GetRandomUsernameDto variable. Its fields are
 * written by the variables adapter.
 */
data class Android_GetRandomUsernameQuery(
    val getRandomUsernameInput: GetRandomUsernameDto,
) : f0_2 {

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, includeNulls: Boolean) {
        Android_GetRandomUsernameQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, includeNulls)
    }

    override fun adapter(): Adapter<Data> = Adapters.c(Android_GetRandomUsernameQuery_ResponseAdapter.Data, false)

    fun rootField(): i_2 {
        // Root type and selections are resolved before the field is built
        Query_root.type
        Android_GetRandomUsernameQuerySelections.__root
        return i_2()
    }

    /**
     * getRandomUsername is never null, but its usernames list may be. A null list is distinct from
     * an empty one, so both need handling.
     */
    data class Data(
        val getRandomUsername: GetRandomUsername,
    ) : a0_2

    data class GetRandomUsername(
        val usernames: List<String>?,
    )

    companion object {
        const val OPERATION_ID: String =
                "576c257afba6b7a4e5829495bfdf5dcdab632a8e47ceca76d87829ead2caecea"

        /**
         * This must match the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "android_GetRandomUsername"

        val OPERATION_DOCUMENT: String
            get() = "query android_GetRandomUsername(\$getRandomUsernameInput: GetRandomUsernameDto!) { getRandomUsername(getRandomUsernameInput: \$getRandomUsernameInput) { usernames } }"
    }
}
