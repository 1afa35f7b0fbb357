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
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Query.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

class Android_GetSubscriptionDetailsQuery : f0_2<Android_GetSubscriptionDetailsQuery.Data> {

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

    override fun adapter(): a_2<Data> = c_2.c(Android_GetSubscriptionDetailsQuery_ResponseAdapter.Data, false)

    override fun rootField(): i_2 {
        val type = Query_root.type
        val selections = Android_GetSubscriptionDetailsQuerySelections.__root
        return i_2.Builder("data", type).selections(selections).build()
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: m_2, withDefaultValues: Boolean) {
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
    ) : a0_2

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
