/*
 * Loads the current user's generations through a GraphQL query and returns the response as a flow.
 * Whether the account is active is read from the repository scope's states. The user comes from
 * the session store. Both values are resolved before the query is built, because the query takes
 * the user id and the active flag. The response is turned into a data flow and wrapped in
 * ContentParams with the resolved user, and a catch operator is attached.
 */
package app.images.flow

import account.ActiveAccountState
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.pipeline.ResultMapper
import network.toDataFlow

/**
 * fileRepository is the cursor string; when it is null, the query starts from now().
 */
class UserGenerationsLoader(
    val generationRepository: GenerationRepository,
    val fileRepository: String?,
) {

    suspend operator fun invoke(): Flow<Any?> {
        // firstOrNull returns null if states() completes without emitting, and null never equals
        // ActiveAccountState. In that case isActiveAccount is false rather than the call failing.
        val accountState = generationRepository.scope.states().firstOrNull()
        val isActiveAccount = accountState == ActiveAccountState
        // first() suspends until the session store emits a user. It throws NoSuchElementException
        // if that flow completes empty, so invoke fails before any query is sent.
        val user = generationRepository.sessionStore.currentUser(true).first()
        // The query takes several inputs: a boolean comparison against false, two comparisons
        // whose last field is true, a source-type comparison listing LIGHTNING_STREAM and
        // BLUEPRINTS, and the repository's generation filters with unsupported new media removed.
        // It also takes one order-by whose last field is descending. Each Optional.Absent leaves
        // its field out of the GraphQL input, so only the fields set to Present constrain the
        // query.
        val data = generationRepository.graphqlClient.query(
            Android_UserGenerationsQuery(
                Optional.Present(8),
                // Without a cursor the listing starts from the current time
                Optional.Present(fileRepository ?: "now()"),
                user.userId,
                Boolean_comparison_exp(Optional.Present(false)),
                Bigint_comparison_exp(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Present(true),
                ),
                Boolean_comparison_exp(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Present(true),
                ),
                GENERATION_SOURCE_TYPE_comparison_exp(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Present(listOf("LIGHTNING_STREAM", "BLUEPRINTS")),
                ),
                Optional.present(generationRepository.generationFilters().excludingUnsupportedNewMedia()),
                Optional.Present(
                    listOf(
                        Generations_order_by(
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Present(Order_by.desc),
                        ),
                    ),
                ),
                isActiveAccount,
            ),
        ).toDataFlow(Android_UserGenerationsQuery.Data::class, null, ResultMapper(17))
        // The user resolved above is passed along with the data flow, so the wrapper does not
        // fetch it again.
        return ContentParams(data, data, generationRepository, user, 2)
            .catch(CustomAspectRatio(3, null, 11))
    }
}
