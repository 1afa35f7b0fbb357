/*
 * Queries generation statuses for a fixed list of generation ids, narrowed to the job statuses
 * read from the given items. The id filter and the status filter go into the same where expression
 * of a single query. The Apollo response becomes a result flow, is transformed, has its failures
 * caught by a fallback handler and is finally passed to q.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.toResultFlow
import app.flows.TransformedFlow
import app.generation5.LazyLabelItem
import app.guidance3.FallbackHandlers
import app.mappers.ResultHandlers
import com.apollographql.apollo.api.Optional
import fx.q
import kotlinx.coroutines.flow.catch
import indexed.N0
import indexed.z1

/**
 * Loads the status of the given generations, restricted to the given job statuses, in one query.
 */
internal class GenerationsStatusLoader(
    private val dataSource: GeneratedImageRepository,
    private val jobIds: List<LazyLabelItem>,
    private val generationIds: List<String>
) {
    suspend fun load(): Any? {
        val client = dataSource.graphqlClient
        // Statuses come from each item's lazyValue rather than from the item itself.
        val statuses = jobIds.N0().map { it.lazyValue.value }.z1()
        val statusExp = Job_status_comparison_exp(_in = Optional.Present(statuses))
        val uuidExp = Uuid_comparison_exp(_in = Optional.Present(generationIds))
        // Both comparisons are set on one expression, so they are sent together in a single
        // request rather than as separate queries.
        val where = Generations_bool_exp(
            id = Optional.Present(uuidExp),
            status = Optional.Present(statusExp)
        )
        val results = client.query(
            Android_GenerationsStatusQuery(Optional.Present(where))
        ).toResultFlow(
            Android_GenerationsStatusQuery.Data::class,
            null,
            ResultHandlers(10)
        )
        // catch covers only failures from the query and transform stages above it, not from q.
        return TransformedFlow(results, results, 28)
            .catch(FallbackHandlers(3, null, 16))
            .q()
    }
}
