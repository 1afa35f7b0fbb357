/*
 * Sends the delete-account GraphQL mutation for userId, mapping errors to exceptions and wrapping
 * the response with asResultFlow before rethrow.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO

class DeleteAccountJob(
    private val repository: UserRepository,
    private val userId: String,
) {
    fun run() =
        repository.graphqlClient.mutate(
            mutation = Android_DeleteAccountMutation(
                input = DeleteUserRequestDTO(
                    deletedUserId = userId,
                ),
            ),
            null,
        ).mapErrorToException()
            .asResultFlow()
            .rethrow()
}
