/*
 * Queries the motion variations of one generated image over the repository's GraphQL client and
 * returns the wrapped flow. The response goes through catching with the query's Data class and
 * ResultMapper(16). It is then mapped and given a QueryErrorHandler in the same way as the
 * generation status query, with different numeric arguments.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.data.mappers.catching
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

internal class ImageMotionVariationsLambda(
    private val client: GenerationRepository,
    private val uuid: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val queryFlow = client.graphqlClient.b(
            Android_GetImageMotionVariationsQuery(
                com.apollographql.apollo.api.Optional.Present(
                    Generated_image_variation_motion_bool_exp(
                        generatedImageId = com.apollographql.apollo.api.Optional.Present(
                            Uuid_comparison_exp(
                                _eq = com.apollographql.apollo.api.Optional.Present(uuid)
                            )
                        )
                    )
                )
            )
        ).catching(Android_GetImageMotionVariationsQuery.Data::class, null, ResultMapper(16))
        // MappedFlow takes 5 here and QueryErrorHandler takes 10.
        return sy.n_2.q(sy.q_2(MappedFlow(queryFlow, queryFlow, 5), QueryErrorHandler(3, null, 10), 2))
    }
}
