/*
 * Fetches one page of loras whose base_model matches any of the given versions, leaving out the
 * ids in modelIds, newest first by created_at. offset and limit page through that order. For
 * example, offset 20 with limit 20 asks for the 21st to 40th loras. The result is the loras field
 * of the first emission, not a flow.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import ai.leonardo.style.ModelVersion
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * items supplies the base-model filter through each ModelVersion's getVersionName(). modelIds are
 * excluded through _nin rather than matched.
 */
internal class ElementsByIdsLoader(
    private val repository: LeonardoRepository,
    private val modelIds: List<String>,
    private val items: List<ModelVersion>,
    private val offset: Int,
    private val limit: Int,
) {
    /**
     * A null data value gives a null list. The empty catch turns any failure into an empty flow,
     * so firstOrNull returns null instead of throwing.
     */
    suspend operator fun invoke() =
        repository.apolloClient.executeQuery(
            Android_GetElementsQuery(
                where = Optional.Present(
                    Loras_bool_exp(
                        id = Optional.Present(
                            Uuid_comparison_exp(
                                _nin = Optional.Present(modelIds)
                            )
                        ),
                        base_model = Optional.Present(
                            Sd_versions_comparison_exp(
                                _in = Optional.Present(items.map { it.getVersionName() })
                            )
                        )
                    )
                ),
                offset = Optional.Present(offset),
                limit = Optional.Present(limit),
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
