package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import app.common.reportAndThrow
import app.common.toErrorResult
import app.common.wrapFlowWithRetry
import app.mapper.toDomainModel
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class BlueprintsFetcher(private val searchName: String?, private val repository: BlueprintRepository, private val limit: Int?, private val cursor: String?) {
    suspend operator fun invoke(): BlueprintPage {
        // Null and empty search names both leave the name slot Absent, and any other name is sent
        // as a one-element list. The last slot always holds the list containing only "Android".
        val filterInput = BlueprintFilterInput(
            Optional.Absent,
            Optional.Absent,
            if (searchName.isNullOrEmpty()) Optional.Absent else Optional.Present(
                listOf(searchName)
            ),
            Optional.Absent,
            Optional.Absent,
            Optional.Present(listOf("Android"))
        )
        val response = wrapFlowWithRetry(
            repository.graphqlClient.query(
                Android_GetBlueprintsQuery(
                    if (cursor == null) Optional.Absent else Optional.Present(cursor),
                    Optional.Present(limit),
                    Optional.Absent,
                    Optional.Present(filterInput)
                )
            ),
            Android_GetBlueprintsQuery.Data::class,
            null
        ) { }
        return response
            .map { blueprints ->
                blueprints.exception?.let { throw it.toErrorResult() }
                val data = blueprints.data ?: throw IllegalStateException("Response data is null: $blueprints")
                val page = data.blueprints
                runCatching {
                    page.toDomainModel()
                }.getOrElse {
                    it.reportAndThrow()
                }
            }
            .catch { it.reportAndThrow() }
            .single()
    }
}
