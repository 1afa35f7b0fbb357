/*
 * Describes a GraphQL query with no variables that reads the end time of a paused subscription.
 * The companion holds the operation id, name and query text that id(), name() and document()
 * return. adapter() wraps the response adapter's Data, so a reply parses into the nested Data,
 * GetSubscriptionDetails and PauseSubscription classes, which mirror the query's selection
 * nesting.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetSubscriptionDetailsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetSubscriptionDetailsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class Android_GetSubscriptionDetailsQuery : Query {

    companion object {

        const val OPERATION_ID: String = "5afdf761b88e1f043c3683c2ce8290c03e3738379a0f4201f67b1d53498504c8"

        const val OPERATION_NAME: String = "android_GetSubscriptionDetails"

        /**
         * Declared with a getter, so each read builds the query text from these pieces, which rely
         * on their trailing spaces to keep field names apart.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query android_GetSubscriptionDetails { " +
                    "getSubscriptionDetails { " +
                        "pauseSubscription { " +
                            "endAt " +
                        "} " +
                    "} " +
                "}"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Android_GetSubscriptionDetailsQuery_ResponseAdapter.Data.obj(false)

    fun rootField(): CompiledField {
        val type = Query_root.type
        val selections = Android_GetSubscriptionDetailsQuerySelections.__root
        return CompiledField()
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * The class holds no state, so any two instances are equal and share the class's hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
    data class Data(
        val getSubscriptionDetails: GetSubscriptionDetails
    ) : Operation.Data

    /**
     * pauseSubscription is nullable while endAt is not, so callers must check for null before
     * reading endAt.
     */
    data class GetSubscriptionDetails(
        val pauseSubscription: PauseSubscription?
    )

    data class PauseSubscription(
        val endAt: Int
    )

}
