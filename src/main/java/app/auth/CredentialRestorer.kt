/*
 * Keeps a restore credential registered, signs in with it when asked, and deletes credentials that
 * are no longer needed, turning every failure or timeout into a plain false or null. The public
 * entry points restore and deactivate both run on the injected dispatcher under one mutex, so
 * their read-modify-write cycles on RestoreCredentialStateStore never interleave. Credentials that
 * could not be deleted are kept, newest first, in a stale list capped at five.
 * removeFailedAccounts retries them at the start of each restore. While a restore runs, status
 * moves from Preparing to SigningIn and returns to null once it ends.
 */
package app.auth

import analytics.AnalyticsTracker
import app.flags.FeatureFlagRepository as GetFeatureFlag
import app.flags.RestoreCredentialSignInEnabled as RestoreCredentialSignInEnabledFlag
import app.session2.RestoreStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.graphql.ApolloClientHolder
import org.json.JSONObject
import timber.log.Timber

/**
 * Best-effort handling of restore credentials: registering them, signing in with them and
 * deleting stale ones. Any failure just means "not restored".
 */
class CredentialRestorer(
    private val apolloClientHolder: ApolloClientHolder,
    private val restoreCredentialClient: RestoreCredentialClient,
    private val signInClient: SignInClient,
    internal val stateStore: RestoreCredentialStorage,
    private val getFeatureFlag: Provider<GetFeatureFlag>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
    private val dispatcher: CoroutineDispatcher,
    /** Signs in with the credential id and assertion of a restore credential (custom auth). */
    internal val registry: AuthSignInClient,
) {
    /**
     * Returns epoch milliseconds; registerCredential uses it both to stamp registeredAtMillis and to
     * measure how old a registration is.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Held by restore and by every runWithTimeout block; a kotlinx Mutex is not reentrant, so code
     * running under it must not call restore or runWithTimeout again.
     */
    private val mutex = Mutex()
    // Counts the deactivation requests made so far.
    private val pendingDeactivationCount = AtomicInteger()

    /**
     * Null while no restore is running; restore's finally block resets it to null on every exit
     * path.
     */
    private val _status = MutableStateFlow<RestoreStatus?>(null)
    val status: StateFlow<RestoreStatus?> = _status.asStateFlow()

    /** The deactivation counter, under the name the auth session observer reads and bumps. */
    val deactivateCount: AtomicInteger get() = pendingDeactivationCount

    /** The GraphQL client, under the name the credential deletion helper reads. */
    internal val store: ApolloClientHolder get() = apolloClientHolder

    /** [restore] under the name the auth session observer calls: it runs under the mutex. */
    suspend fun restoreLocked(): Boolean = restore()

    /** @return true when the restore credential feature is on, as the register job checks first. */
    internal suspend fun appearsActive(): Boolean = waitForFeature()

    /** @return the first value of the restore credential feature flag. */
    suspend fun waitForFeature() =
        getFeatureFlag.get().invoke(RestoreCredentialSignInEnabledFlag) as Boolean? ?: false

    /** Best-effort; failures and timeouts are logged and yield null. */
    suspend fun deactivate() = run {
        // Incremented before runWithTimeout, so the count rises even when that call returns null
        // at once.
        pendingDeactivationCount.incrementAndGet()
        runWithTimeout("deactivate", timeoutDeactivate) {
            // wasDeactivated is true only when an id is stored and its deletion finishes within
            // timeoutRestore, which runs inside the outer timeoutDeactivate.
            val credentialId = stateStore.readState().credentialId
            clearStoredToken(wasDeactivated = credentialId != null && deleteCredential(credentialId))
        }
    }

    internal suspend fun clearStoredToken(wasDeactivated: Boolean) {
        restoreCredentialClient.clearCredential()
        val state = stateStore.readState()

        val newState = state.copy(
            credentialId = null,
            registeredAtMillis = null,
        )

        // A credential that was not deleted server-side is remembered for a later deletion attempt.
        val staleCredentialId = if (wasDeactivated) null else state.credentialId
        // New stale id goes first and the list is cut to five; for example stale [a,b,c,d,e] with
        // undeleted credential x becomes [x,a,b,c,d], dropping e.
        val newStale = (listOfNotNull(staleCredentialId) + newState.staleCredentialIds).take(5)
        stateStore.writeState(newState.copy(staleCredentialIds = newStale))
    }

    internal suspend fun removeFailedAccounts() {
        // Iterates a single snapshot but re-reads the state before each removal, so each write
        // keeps the latest list; ids whose deletion fails stay for the next restore.
        stateStore.readState().staleCredentialIds.forEach { credentialId ->
            if (deleteCredential(credentialId)) {
                val state = stateStore.readState()
                stateStore.writeState(state.copy(staleCredentialIds = state.staleCredentialIds - credentialId))
            }
        }
    }

    internal suspend fun registerCredential(force: Boolean) {
        // Written before the expiry check, so even a skipped re-registration sets the flag that
        // later makes attemptRestore return false.
        stateStore.writeState(stateStore.readState().copy(isRestoreAttempted = true))
        if (!force) {
            val registeredAtMillis = stateStore.readState().registeredAtMillis
            // A registration stays valid for the re-registration interval.
            val expired = if (registeredAtMillis != null) {
                val elapsedMs = clock() - registeredAtMillis
                // A registration counts as expired when elapsed time is negative or at least 30
                // days; registered at 1000 ms and checked 29 days later it is still valid, and a
                // clock moved backwards also forces re-registration.
                elapsedMs !in 0L until reregisterInterval.inWholeMilliseconds
            } else {
                true
            }
            if (!expired) return
        }

        val registrationOptions = apolloClientHolder.fetchRegistrationOptions()
        // Cleared before the client call, so a failure from here on leaves no timestamp and the
        // next call registers again.
        stateStore.writeState(stateStore.readState().copy(registeredAtMillis = null))
        val registrationResponse = restoreCredentialClient.createCredential(registrationOptions)
        apolloClientHolder.verifyRegistration(registrationResponse)

        val state = stateStore.readState()
        val newState = state.copy(
            credentialId = JSONObject(registrationResponse).getString("id"),
            registeredAtMillis = clock(),
        )
        // The replaced credential joins the stale list so a later restore can delete it.
        val newStale = (listOfNotNull(state.credentialId) + newState.staleCredentialIds).take(5)
        stateStore.writeState(newState.copy(staleCredentialIds = newStale))
    }

    private suspend fun attemptRestore(): Boolean {
        // Any registration attempt disables restoring from then on.
        if (stateStore.readState().isRestoreAttempted) return false
        _status.value = RestoreStatus.Preparing
        val credentialsJson = fetchRestoreCredential() ?: return false
        return restoreExchange(credentialsJson)
    }

    /** @return true if the deletion finished within the timeout. */
    suspend fun deleteCredential(credentialId: String): Boolean =
        try {
            // True only when the block yields a non-null value before three seconds pass; a
            // timeout gives null and so false.
            withTimeoutOrNull(timeoutRestore) {
                apolloClientHolder.deleteRestoreCredential(credentialId)
            } != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("RestoreCredential").logException(e, "delete failed")
            false
        }

    suspend fun restoreExchange(credentialsJson: String): Boolean {
        _status.value = RestoreStatus.SigningIn
        val restored = try {
            // Three outcomes: true or false from the server, or null when the 30-second timeout
            // passes.
            withTimeoutOrNull(timeoutSignIn) {
                restoreCredentialAssertionCoroutine(credentialsJson)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("RestoreCredential").logException(e, "restore exchange failed")
            return false
        }
        when (restored) {
            true -> analyticsTracker.get().trackEvent(Track.LoginAutoRestored)
            // A refused credential leads to restoreCredentialClient.clearCredential() being called.
            false -> restoreCredentialClient.clearCredential()
            null -> Timber.tag("RestoreCredential").logDebug("restore exchange did not end in $timeoutSignIn")
        }
        return restored == true
    }

    suspend fun restore(): Boolean {
        // When restoreCredentialClient.b is false, nothing runs and status is left unchanged.
        if (!restoreCredentialClient.isAvailable) return false
        return try {
            withContext(dispatcher) {
                mutex.withLock {
                    removeFailedAccounts()
                    attemptRestore()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("RestoreCredential").logException(e, "restore failed")
            false
        } finally {
            _status.value = null
        }
    }

    /** @return the stored restore credential, or null when the feature is off or nothing arrives in time. */
    suspend fun fetchRestoreCredential(): String? {
        // The flag wait is bounded at four seconds; both a false flag and a timeout (null) end the
        // fetch.
        val enabled = withTimeoutOrNull(timeoutFeatureCheck + 1.seconds) {
            waitForFeature()
        }
        if (enabled != true) return null
        // Null when the stored credential does not arrive within five seconds.
        return withTimeoutOrNull(timeoutFetchCredential) {
            signInClient.getRestoreCredential()
        }
    }

    suspend fun <T : Any?> runWithTimeout(
        taskName: String,
        timeout: Duration,
        block: suspend () -> T,
    ): T? {
        if (!restoreCredentialClient.isAvailable) return null
        return try {
            withContext(dispatcher) {
                mutex.withLock {
                    // A block whose own result is null is logged the same way as a timeout.
                    withTimeoutOrNull(timeout) { block() }.apply {
                        if (this == null) {
                            Timber.tag("RestoreCredential").logDebug("$taskName did not end in $timeout")
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("RestoreCredential").logException(e, "$taskName failed")
            null
        }
    }

    companion object {
        val timeoutFeatureCheck: Duration = 3.seconds
        val timeoutFetchCredential: Duration = 5.seconds
        val timeoutSignIn: Duration = 30.seconds
        val timeoutRegister: Duration = 30.seconds
        /**
         * Bounds each credential deletion in deleteCredential, not the sign-in exchange.
         */
        val timeoutRestore: Duration = 3.seconds
        val timeoutDeactivate: Duration = 5.seconds
        /** The register job's timeout, under the name the auth session observer passes. */
        val registerTimeout: Duration get() = timeoutRegister
        /** The clear job's timeout, under the name the auth session observer passes. */
        val deactivateTimeout: Duration get() = timeoutDeactivate
        /**
         * Age after which registerCredential registers again unless it is forced.
         */
        val reregisterInterval: Duration = 30.days

        /**
         * Decodes an assertion's userHandle, which carries the credential id; padding may be absent.
         */
        @OptIn(ExperimentalEncodingApi::class)
        val userHandleBase64: Base64 = Base64.Default.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)

    }
}
