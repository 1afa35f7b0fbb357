/*
 * Fetches the motion variations whose base id equals the given uuid and returns the data of the
 * first result. The action is built with a uuid and a repository and is then called as a suspend
 * function, and each call runs a new query.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Regular class to hold internal state
class FetchImageMotionVariationsAction(
    private val uuid: String,
    private val repository: GeneratedImageRepository
) {
    // This makes the class callable like a function: `eventualValue = action()`
    suspend operator fun invoke(): Android_GetImageMotionVariationsQuery.Data? {
        // Three nested Optional.Present wrappers build the where clause _base_id _eq uuid; an
        // Optional.Absent at any level would leave that condition out of the query.
        return repository.graphqlClient.executeQuery(
            Android_GetImageMotionVariationsQuery(
                where = Optional.Present(
                    Generated_image_variation_motion_bool_exp(
                        _base_id = Optional.Present(
                            Uuid_comparison_exp(
                                _eq = Optional.Present(
                                    value = uuid
                                )
                            )
                        )
                    )
                )
            )
        ).wrapFlowWithRetry(Android_GetImageMotionVariationsQuery.Data::class, null) { it }
            .map {
                // Each emission is reduced to its nullable data, and first() keeps only the first
                // one and stops collecting after it; if the flow ends with no emission, first()
                // throws NoSuchElementException.
                it.data()
            }
            .catch {
                throw it
            }
            .first()
    }
}
