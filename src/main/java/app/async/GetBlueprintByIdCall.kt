/*
 * Fetches a blueprint version by id with a version-number filter, and returns one transformed
 * result or error value.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.type.BigIntFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetBlueprintByIdCall(
    private val repository: AppScope,
    private val versionNumber: String,
) {
    suspend operator fun invoke(): Any? {
        // versionNumber is sent as the query id and is also passed to
        // transformBlueprintVersionResponse. The filter keeps versionNumber from 21 to 25, with a
        // gte and an lte bound.
        return repository.graphQlService.executeQuery(
            Android_GetBlueprintByIdQuery(
                id = versionNumber,
                filter = BlueprintVersionsFilterInput(
                    versionNumber = Optional.Present(
                        BigIntFilterInput(
                            gte = Optional.Present(21.0),
                            lte = Optional.Present(25.0),
                        )
                    )
                )
            )
        ).safeMap(Android_GetBlueprintByIdQuery.Data::class, null) { it.blueprintVersion }
            .map { it.transformBlueprintVersionResponse(versionNumber) }
            .catch { emit(it.toErrorResult()) }
            .first()
    }
}
