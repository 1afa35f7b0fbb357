/*
 * Queries init-image moderation for one image ID over GraphQL, maps the responses through
 * PairedFlow, and returns the first item as Any?.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.imagepicker2.SwitchLambda
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class InitImageModerationFetch(private val service: MediaUploader, private val imageId: String) {
    suspend fun run(): Any? {
        val responses = ScriptUtils.withCoroutineScope(
            service.graphqlClient.query(Android_GetInitImageModerationQuery(imageId)),
            Android_GetInitImageModerationQuery.Data::class,
            null,
            SwitchLambda(23)
        )
        val mapped = PairedFlow(responses, responses, 29)
        val errorHandler = ErrorRethrowLambda(3, null, 20)
        // catch only sees exceptions from upstream, meaning the query and the mapping.
        val guarded = mapped.catch(errorHandler)
        // Suspends until one item arrives; an empty flow makes first() throw.
        return guarded.first()
    }
}
