package app.user

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import kotlinx.coroutines.flow.Flow

/**
 * Deletes the account for userId through repository.graphqlClient.
 */
class DeleteAccountJob(private val repository: UserRepository, private val userId: String) {

    fun run(): Flow<*> {
        val mutation = Android_DeleteAccountMutation(
            DeleteUserRequestDTO(deletedUserId = userId)
        )

        // The mutation's data; a failed response throws, as the other user requests do.
        return repository.graphqlClient.executeMutation(mutation, null)
            .preData(Android_DeleteAccountMutation.Data::class, null) { it }
    }
}
