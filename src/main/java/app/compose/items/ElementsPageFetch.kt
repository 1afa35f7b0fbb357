/*
 * The elements screen's page fetch: one page of the elements (loras) that suit a model version,
 * asked of the app's GraphQL client through the generated elements query, each checked and mapped
 * to an element the way the generation flows read elements.
 */
package app.compose.items

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import ai.leonardo.style.ModelVersion
import app.common.wrapFlowWithRetry
import app.domain.models.ElementDomain
import app.generation6.GenerationActions
import app.lora.TextUtils2
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

/**
 * The elements whose base model is [modelVersion], newest first, skipping [offset] and giving at
 * most [limit], fetched through the generation settings repository's GraphQL client. An element
 * that fails the element check (no weight bounds) is left out; a response without data throws.
 */
suspend fun GenerationActions.fetchElementsPage(
    modelVersion: ModelVersion,
    offset: Int,
    limit: Int,
): List<ElementDomain> {
    val data = generateRepository.client
        .executeQuery(
            Android_GetElementsQuery(
                where = Optional.present(
                    Loras_bool_exp(
                        baseModel = Optional.present(
                            Sd_versions_comparison_exp(_eq = Optional.present(modelVersion.versionName)),
                        ),
                    ),
                ),
                offset = Optional.present(offset),
                limit = Optional.present(limit),
                order_by = Optional.present(listOf(Loras_order_by(createdAt = Optional.present(Order_by.desc)))),
            ),
        )
        .wrapFlowWithRetry { it }
        .first()
    return data.loras.mapNotNull { TextUtils2.toValidatedElement(it.elementFragment, false) }
}
