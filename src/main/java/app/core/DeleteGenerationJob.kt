/*
 * Sends a delete mutation for one generation ID, then passes the responses to MappedFlow together
 * with the owner and the ID list.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.creations.MappedFlow
import app.imagepicker2.SwitchLambda
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class DeleteGenerationJob(private val owner: GenerateRepository, private val generationId: String, private val generationIds: ArrayList<String>) {
    suspend fun run() {
        val responses = ScriptUtils.withCoroutineScope(
            owner.graphqlClient.mutate(Android_DeleteGenerationMutation(generationId), null),
            Android_DeleteGenerationMutation.Data::class,
            null,
            SwitchLambda(7)
        )
        val mapped = MappedFlow(responses, responses, owner, generationIds, 2)
        val errorHandler = ErrorRethrowLambda(3, null, 6)
        val guarded = mapped.catch(errorHandler)
        // Collecting with no action only drains the flow, so any effect of the delete happens
        // inside MappedFlow and nothing is returned.
        guarded.collect()
    }
}
