/*
 * Describes one GraphQL query that asks the server for random usernames, given a
 * GetRandomUsernameDto input. The companion object holds the name, id and document text that the
 * Query methods return. serializeVariables writes the input through a separate variables adapter,
 * and adapter() supplies the parser that turns a response into Data. rootField() ties the
 * selections to the Query_root type.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetRandomUsernameQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetRandomUsernameQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_GetRandomUsernameQuerySelections
import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.json.JsonWriter

data class Android_GetRandomUsernameQuery(
    val getRandomUsernameInput: GetRandomUsernameDto,
) : Query<Android_GetRandomUsernameQuery.Data> {

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, includeNulls: Boolean) {
        // Writing goes through the variables adapter, and includeNulls is passed on exactly as
        // given.
        Android_GetRandomUsernameQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, includeNulls)
    }

    override fun adapter(): Adapter<Data> = Adapters.c(Android_GetRandomUsernameQuery_ResponseAdapter.Data, false)

    /**
     * A root field named data, typed as Query_root, carries the selection tree used when the
     * response is read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
    .selections(selections = Android_GetRandomUsernameQuerySelections.__root)
    .build()

    data class Data(
        val getRandomUsername: GetRandomUsername,
    ) : Query.Data

    /**
     * usernames is nullable, so callers must handle null as well as an empty list.
     */
    data class GetRandomUsername(
        val usernames: List<String>?,
    )

    companion object {
        const val OPERATION_ID: String =
                "576c257afba6b7a4e5829495bfdf5dcdab632a8e47ceca76d87829ead2caecea"

        const val OPERATION_NAME: String = "android_GetRandomUsername"

        /**
         * The \$ escapes keep $getRandomUsernameInput literal in the document, and the ! marks
         * that variable as required.
         */
        val OPERATION_DOCUMENT: String
            get() = "query android_GetRandomUsername(\$getRandomUsernameInput: GetRandomUsernameDto!) { getRandomUsername(getRandomUsernameInput: \$getRandomUsernameInput) { usernames } }"
    }
}
