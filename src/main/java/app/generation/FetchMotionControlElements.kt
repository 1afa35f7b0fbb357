/*
 * Loads the elements whose element type is MOTION_CONTROL_ELEMENTS and whose base model equals
 * Video2Tier.versionName, sorted by name A to Z, and reduces them to one RefreshState. The query
 * runs on the repository's client and its flow goes through wrapFlowWithRetry. Only the first
 * value is kept, so the caller suspends until one success or one error arrives.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import com.apollographql.apollo.api.ApolloResponse
import ai.leonardo.core.data.graphql.type.ELEMENT_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import ai.leonardo.style.Video2Tier
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The explicit map type widens Success to RefreshState, so catch can emit an Error into the same
 * flow. catch sees only failures thrown upstream of it, so a query or retry failure is returned as
 * RefreshState.Error and is not thrown.
 */
suspend fun fetchMotionControlElements(repository: GenerateRepository): RefreshState<ApolloResponse<Android_GetElementsQuery.Data>> = repository.client.executeQuery(
        Android_GetElementsQuery(
            where = Optional.Present(
                Loras_bool_exp(
                    baseModel = Optional.Present(
                        Sd_versions_comparison_exp(
                            _eq = Optional.Present(
                                Video2Tier.versionName
                            )
                        )
                    ), elementType = Optional.Present(
                        ELEMENT_TYPE_comparison_exp(
                            _eq = Optional.Present("MOTION_CONTROL_ELEMENTS")
                        )
                    )
                )
            ), order_by = Optional.Present(
                listOf(
                    Loras_order_by(
                        name = Optional.Present(
                            Order_by.asc
                        )
                    )
                )
            )
        )
    ).wrapFlowWithRetry()
        .map<_, RefreshState<ApolloResponse<Android_GetElementsQuery.Data>>> { response -> RefreshState.Success(response) }
        .catch { error -> emit(RefreshState.Error(error)) }
        .first()
