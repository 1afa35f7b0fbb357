/*
 * Fetches motion elements over GraphQL. It builds a query that keeps only rows whose SD version
 * equals the one from Video2Version and whose element type is MOTION_ELEMENTS, sorted ascending by
 * sort order. The query runs through the repository's client and goes to QueryResults.dataFlow
 * with the Data class and a ResponseMapper. The response is then wrapped in a TransformFlow and
 * passed on with a QueryFlowOperator as the return value.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.ELEMENT_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import app.data.mappers.QueryResults
import app.generation.model.Video2Version
import app.images.flow.TransformFlow
import app.lists.ListUtils
import app.mapping.ResponseMapper

suspend fun ElementsQueryCoroutine(repository: PresetViewModel): Any? {
    // Every argument is wrapped in Optional.Present, so both filters and the ordering are sent to
    // the server rather than left out. Both conditions sit in one Loras_bool_exp, so a row must
    // match the SD version and the element type at once.
    val response = QueryResults.dataFlow(
        repository.client.query(
            Android_GetElementsQuery(
                where = com.apollographql.apollo.api.Optional.Present(
                    Loras_bool_exp(
                        sd_versions = com.apollographql.apollo.api.Optional.Present(
                            Sd_versions_comparison_exp(
                                _eq = com.apollographql.apollo.api.Optional.Present(Video2Version.sdVersion())
                            )
                        ),
                        element = com.apollographql.apollo.api.Optional.Present(
                            ELEMENT_TYPE_comparison_exp(
                                _eq = com.apollographql.apollo.api.Optional.Present("MOTION_ELEMENTS")
                            )
                        )
                    )
                ),
                order_by = com.apollographql.apollo.api.Optional.Present(
                    ListUtils.singletonListOf(
                        Loras_order_by(
                            sort_order = com.apollographql.apollo.api.Optional.Present(Order_by.asc)
                        )
                    )
                )
            )
        ),
        Android_GetElementsQuery.Data::class,
        null,
        ResponseMapper(8)
    )
    // The return type is Any?, so callers get no static type for the result.
    return sy.n_2.q(
        sy.q_2(
            TransformFlow(response, response, 25),
            QueryFlowOperator(3, null, 15),
            2
        )
    )
}
