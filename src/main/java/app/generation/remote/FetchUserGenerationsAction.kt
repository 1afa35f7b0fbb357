/*
 * Builds a page query for the current user's own generations, up to eight before a cursor and
 * newest first, and returns the mapped flow without collecting it. The session and user details
 * are each read once before the query, so later changes to either do not affect this flow.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import app.common.wrapFlowWithRetry
import app.network.ResultNone
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * A null before makes the query start from the string "now()" instead of a given cursor.
 */
class FetchUserGenerationsAction(
    private val before:String?,
    private val repository: GeneratedImageRepository
) {
    // This makes the class callable like a function: `eventualValue = action()`
    suspend operator fun invoke():
        Flow<*> {
        val session = repository.session.flowSource().firstOrNull()
        // The aggregate count is requested only when the first session value equals ResultNone; an
        // empty session flow gives null, so it is not requested.
        val includeAggregate = session == ResultNone
        // first() throws NoSuchElementException if the user details flow ends without emitting.
        val user = repository.fileLoader.observeUserDetails(true).first()
        // Filters keep unarchived generations where isPublicGeneration and staticAsset are null
        // and sourceType is neither LIGHTNING_STREAM nor BLUEPRINTS. For example, with before null
        // this asks for the eight newest matching rows.
        return repository.graphqlClient.executeQuery(Android_UserGenerationsQuery(
            limit = Optional.Present(8),
            before = Optional.Present(before ?: "now()"),
            userId = user.userId,
            archived = Optional.Present(Boolean_comparison_exp(_eq = Optional.Present(false))),
            isPublicGeneration = Optional.Present(
                Bigint_comparison_exp(
                    _is_null = Optional.Present(true)
                )
            ),
            staticAsset = Optional.Present(
                Boolean_comparison_exp(
                    _is_null = Optional.Present(true)
                )
            ),
            sourceType = Optional.Present(
                GENERATION_SOURCE_TYPE_comparison_exp(
                    _nin = Optional.Present(listOf("LIGHTNING_STREAM", "BLUEPRINTS"))
                )
            ),
            excludeModels = Optional.present(repository.generationFilters().excludingUnsupportedNewMedia()),
            orderBy = Optional.Present(
                listOf(
                    Generations_order_by(
                        createdAt = Optional.Present(
                            Order_by.desc
                        )
                    )
                )
            ),
            generatedImageVariationGenericGenerationAggregateAggregateDetailCount = includeAggregate
        )
        ).wrapFlowWithRetry(Android_UserGenerationsQuery.Data::class, null) { it }
            .map {
                // Every emission is mapped using the same user that was read before the query.
                repository.toUserGenerations(it, user)
            }
            .catch {
                throw it
            }
    }
}
