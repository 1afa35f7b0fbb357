/*
 * Fetches the loras whose ids appear in the given list, newest first by created_at, with no offset
 * or limit, so every match is requested. The result is the loras field of the first emitted data.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class LorasLoader(private val repository: LeonardoRepository, private val ids: ArrayList<String>) {
    /**
     * A null data value yields a null list. The empty catch turns a failed query into an empty
     * flow, so firstOrNull then returns null rather than throwing.
     */
    suspend operator fun invoke() =
        repository.apolloClient.executeQuery(
            Android_GetElementsQuery(
                where = Optional.Present(
                    Loras_bool_exp(
                        id = Optional.Present(Uuid_comparison_exp(
                            _in = Optional.Present(ids)
                        ))
                    )
                ),
                orderBy = Optional.Present(
                    listOf(
                        Loras_order_by(
                            created_at = Optional.Present(Order_by.desc)
                        )
                    )
                )
            )
        ).wrapFlowWithRetry(dataTransform = { it })
            .map { data -> data?.loras }
            .catch { }
            .firstOrNull()
}
