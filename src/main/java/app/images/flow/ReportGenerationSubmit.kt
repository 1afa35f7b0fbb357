/*
 * Submits a report made of a reason and free-text details as a GraphQL insert mutation. It returns
 * the response flow wrapped in MappedFlow and FlowErrorHandler.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.type.Reports_insert_input
import app.actions.Action2
import app.graphql.wrapInput
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

class ReportGenerationSubmit(private val repository: GenerationRepository,private val reason:String,private val details:String) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // Reason and details are both wrapped as present, so even empty strings are sent as
        // values. wrapInput then wraps the insert object before it is passed to the mutation.
        val response = Action2.toResponseFlow(
            repository.graphqlClient.mutate(
                Android_ReportGenerationMutation(
                    wrapInput(
                        Reports_insert_input(
                            reason = com.apollographql.apollo.api.Optional.Present(reason),
                            details = com.apollographql.apollo.api.Optional.Present(details)
                        )
                    )
                ),
                null
            ),
            Android_ReportGenerationMutation.Data::class,
            null,
            ResultMapper(20)
        )
        return sy.q_2(MappedFlow(response, response, 6), FlowErrorHandler(3, null, 14), 2)
    }
}
