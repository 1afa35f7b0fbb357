/*
 * Requests one page of elements through `Android_GetElementsQuery` and returns the single
 * collected result. The query flow from `client.graphqlClient` is wrapped by
 * `ScriptUtils.withCoroutineScope`, fed to `PairedFlow` and `TransformFlow`, and then drained by
 * `FlowUtils.collectResult`.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import ai.leonardo.core.data.graphql.type.Loras_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.velvevio.FlowUtils
import app.velvevio.TransformFlow
import app.imagepicker2.SwitchLambda
import app.model.ModelVersion
import app.text.singletonListOf
import com.apollographql.apollo.api.Optional

class LorasElementsFetch(
    val elementRefs: List<ModelVersion>,
    val uuids: List<String>,
    val client: GenerateRepository,
    val offset: Int,
    val limit: Int,
) {

    suspend fun fetch(): Any? {
        // The filter drops rows whose `ak_uuid` is in `uuids` and keeps rows whose `sd_version`
        // matches an API name from `elementRefs`. Rows are sorted newest first by `createdAt`. For
        // example, `offset` 20 with `limit` 10 asks for the 21st to 30th newest matching rows.
        val flow = ScriptUtils.withCoroutineScope(client.graphqlClient.executeQuery(Android_GetElementsQuery(Optional.Present(Loras_bool_exp(
                ak_uuid = Optional.Present(Uuid_comparison_exp(
                _nin = Optional.Present(uuids),
                )),
                sd_version = Optional.Present(Sd_versions_comparison_exp(
                _in = Optional.Present(elementRefs.map { it.getApiName() }),
                )),
            )),
            Optional.Present(offset),
            Optional.Present(limit),
            Optional.Present(singletonListOf(Loras_order_by(
                createdAt = Optional.Present(Order_by.desc),
            ))),
        ),
        ),
        Android_GetElementsQuery.Data::class,
        null,
        SwitchLambda(10))
        // The same query flow is passed as both arguments of `PairedFlow`.
        return FlowUtils.collectResult(TransformFlow(PairedFlow(flow, flow, 20),
        ErrorRethrowLambda(3, null, 9),
        2))
    }
}
