/*
 * Fetches, in a single call, the motion-control elements for the current video model version,
 * sorted by name A to Z. It runs through the startup loader's GraphQL client. The result flow
 * passes through the shared GraphQL error handler, any exception is logged, and only the first
 * emitted value is returned to the caller.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.ELEMENT_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import app.generation.model.Video2Version
import app.graphql.handleGraphQLErrors
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Holds only the loader whose client is used; every invoke builds a fresh query, so one instance
 * can be invoked repeatedly.
 */
class ElementsQueryJob(private val state: StartupLoader) {
    /**
     * Both filter tests must hold: sd_version equals Video2Version.current() and the element type
     * equals the literal MOTION_CONTROL_ELEMENTS. The error handler gets no error callback (null)
     * and an identity mapping, and map { it } is also identity. catch logs upstream exceptions,
     * and first() suspends until one value arrives, then cancels the flow.
     */
    suspend operator fun invoke() = state.graphqlClient
        .execute(
            Android_GetElementsQuery(
                where = Optional.Present(
                    Loras_bool_exp(
                        sd_version = Optional.Present(
                            Sd_versions_comparison_exp(
                                _eq = Optional.Present(Video2Version.current())
                            )
                        ),
                        type_comparison_exp = Optional.Present(
                            ELEMENT_TYPE_comparison_exp(
                                _eq = Optional.Present("MOTION_CONTROL_ELEMENTS")
                            )
                        )
                    )
                ),
                order_by = Optional.Present(
                    listOf(
                        Loras_order_by(
                            name = Optional.Present(Order_by.asc)
                        )
                    )
                )
            )
        )
        .handleGraphQLErrors(Android_GetElementsQuery.Data::class, null) { it }
        .map { it }
        .catch { Timber.e(it) }
        .first()
}
