/*
 * The delete-account request that the page's view model runs when the deletion is confirmed: it
 * deletes the signed-in user's account through the user repository the view model's user-details
 * use case reads.
 */
package app.navigation.destinations

import app.billing2.AppConfig
import app.user.DeleteAccountJob
import app.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Deletes the signed-in user's account when collected: sends the delete-account mutation for the
 * current user and emits its data once the server has deleted the account. With nobody signed in
 * it fails before anything is sent; a failed mutation throws.
 */
internal fun AppConfig.accountDeletedEvents(): Flow<*> = flow {
    val repository = session as UserRepository
    val userId = checkNotNull(repository.userState.first()?.id) { "No current user to delete" }
    emitAll(DeleteAccountJob(repository, userId).run())
}
