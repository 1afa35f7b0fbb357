/*
 * Looks up a set of elements by id with one GraphQL query and returns the first response that
 * carries query data. The filter matches rows whose id is in the given list, and rows come back
 * sorted by id in descending order.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class FetchElementsJob(
    private val repository: GenerateRepository,
    private val ids: ArrayList<String>,
) {
    /**
     * mapNotNull skips emissions that carry no Data for this query. first() then suspends until one
     * arrives and throws if the flow ends without one. Because of this, the nullable return type
     * is never null on this path.
     */
    suspend fun run(): Android_GetElementsQuery.Data? =
        repository.graphqlClient
            .executeQuery(
                Android_GetElementsQuery(
                    where =
                        Optional.present(
                            Loras_bool_exp(
                                id =
                                    Optional.present(
                                        Uuid_comparison_exp(
                                            _in =
                                                Optional.present(
                                                    ids,
                                                ),
                                        ),
                                    ),
                            ),
                        ),
                    orderBy =
                        Optional.present(
                            listOf(
                                Loras_order_by(
                                    id = Optional.present(Order_by.desc),
                                ),
                            ),
                        ),
                ),
            )
            .mapNotNull { (it as? ApolloResponse<*>)?.data as? Android_GetElementsQuery.Data }
            .first()
}
