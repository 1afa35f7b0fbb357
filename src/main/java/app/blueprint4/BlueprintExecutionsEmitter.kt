/*
 * Turns each Apollo response for the blueprint executions query into a mapped page and passes the
 * result to the wrapped collector. A response exception or null data ends the call with a throw,
 * and any mapping failure is handed to rethrow instead of being emitted.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import com.apollographql.apollo.api.ApolloResponse
import app.payment.UserDetails
import kotlinx.coroutines.flow.FlowCollector
import app.blueprint.mapping.BlueprintMapper
import network.rethrow
import network.toException

/**
 * Maps blueprint execution responses to pages and passes them on.
 * Variant 0 passes on only the page's items, any other variant the whole page.
 */
class BlueprintExecutionsEmitter(
        private val emitter: FlowCollector<Any?>,
        private val generalSettings: UserDetails,
        private val api: BlueprintSyncManager,
        private val variant: Int
    ) : FlowCollector<ApolloResponse<*>> {

        override suspend fun emit(response: ApolloResponse<*>) {
            // A converted exception carried on the response is thrown before the data is read, so
            // data that arrives together with an error is never mapped.
            response.exception?.let { exception -> throw exception.toException() }

            val data =
                response.data
                    ?: throw IllegalStateException("Response data is null: $response")

            // The cast to the executions query data, the blueprint fetch and the mapping all run
            // inside runCatching, so a failure in any of them goes to rethrow.
            val result =
                runCatching {
                    val page =
                        BlueprintMapper.toExecutionsPage(
                            execution = (data as Android_GetBlueprintExecutionsQuery.Data)
                                .blueprintExecutions,
                            showNsfw = generalSettings.showNSFW,
                            blueprints = api.fetchBlueprints()
                        )
                    if (variant == 0) page.items else page
                }.getOrElse { rethrow(it) }

            emitter.emit(result)
        }
    }
