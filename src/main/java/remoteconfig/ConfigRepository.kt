/*
 * Keeps a LaunchDarkly client tied to the current user and signals each time it has been
 * re-identified. The first call to identify starts the client once, with a context derived from
 * the current auth state. Later calls switch the client to a signed-in user's context or to a
 * shared anonymous one, and each call then emits on readOnlyFlow.
 */
package remoteconfig

import app.billing2.AppConfig
import app.billing2.UserDetails
import android.app.Application
import android.content.Context
import app.session2.AuthFlowProvider
import app.auth.AuthState
import app.auth.AuthState.SignedIn as LoggedIn
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class ConfigRepository(
    private val appContext: Context,
    private val configProvider: AuthFlowProvider,
    private val appConfig: AppConfig,
    private val applicationScope: CoroutineScope
) {
    /**
     * Serializes startup so that concurrent first callers start the client only once.
     */
    private val initMutex = Mutex()

    companion object {
        private val DEBOUNCE_DELAY = 100.milliseconds
        private val INIT_TIMEOUT = 5.seconds
    }

    private suspend fun initialize() {
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
            .build()

        // Takes only the current auth state, so the client starts from a one-off snapshot rather
        // than following later changes.
        val authState = configProvider.observeAuthState().first()
        val context = resolveContext(null, authState)

        // Does not wait for the first flag fetch; the client keeps retrying in the background.
        LDClient.init(appContext as Application, ldConfig, context, 0)
    }

    /**
     * Every client access goes through here, so LDClient.get() is never reached before startup has
     * run.
     */
    private suspend fun getClient(): LDClient {
        processPendingIdentify()
        return LDClient.get()
    }

    /**
     * Becomes true after startup succeeds and is read outside the lock, so it must be volatile for
     * other threads to see it.
     */
    @Volatile
    private var stopped = false

    // Initializes the LaunchDarkly client once, guarded against concurrent callers.
    private suspend fun processPendingIdentify() {
        // The unlocked check skips the mutex once startup is done, and the second check stops a
        // caller that waited on the lock from starting the client again.
        if (stopped) return
        initMutex.withLock {
            if (stopped) return
            coroutineScope {
                initialize()
                // Set only when initialize returns, so if it throws, the next call tries startup
                // again.
                stopped = true
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    private fun buildContext(details: UserDetails): LDContext {
        // Builds a "user" context keyed by the user id, with the plan name upper-cased and the
        // current clock time in epoch milliseconds.
        return LDContext.builder(details.id)
            .kind("user")
            .set("plan", LDValue.of(details.plan.name.uppercase()))
            .set("createdAt", LDValue.of(Clock.System.now().toEpochMilliseconds()))
            .build()
    }

    /**
     * Every signed-out or failed lookup maps to this single fixed key.
     */
    private suspend fun createAnonymousContext(): LDContext {
        return contextMutex.withLock {
            LDContext.builder("UNIFIED_ANONYMOUS_USER")
                .kind("user")
                .anonymous(true)
                .build()
        }
    }

    /**
     * A replay of one with DROP_OLDEST means emit never suspends, and a late collector still
     * receives the latest signal.
     */
    private val resultFlow = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val readOnlyFlow = resultFlow.asSharedFlow()

    /**
     * Uses the given arguments when they are non-null and otherwise reads the first value from the
     * auth and user-details flows.
     */
    suspend fun resolveContext(user: UserDetails?, authStateValue: AuthState?): LDContext {
        return try {
            val authState = authStateValue
                ?: configProvider.observeAuthState().first()

            if (authState == LoggedIn) {
                val details = user
                    ?: appConfig.observeUserDetails(false).first()
                buildContext(details)
            } else {
                createAnonymousContext()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it propagates, while any other failure falls back
            // to the anonymous context.
            if (e is CancellationException) throw e
            createAnonymousContext()
        }
    }

    suspend fun identify(newContext: LDContext?) {
        val client = getClient()

        val task: Future<Void> = client.identify(newContext)
        // Waits for the identify call without blocking the thread.
        withTimeoutOrNull(INIT_TIMEOUT) {
            // Polls every 100 ms for at most 5 s, which is about 50 checks, before giving up.
            while (!task.isDone) {
                delay(DEBOUNCE_DELAY)
            }
        }

        // After a timeout the task may still be pending, so its result is read only if it has
        // finished.
        if (task.isDone) {
            try {
                task.get()
            } catch (exception: ExecutionException) {
                Timber.w(exception, "LaunchDarkly identify failed")
            }
        }

        // Emits even after a timeout or a failure, so collectors learn that the attempt ended, not
        // that it succeeded.
        resultFlow.emit(Unit)
    }

    private val contextMutex = Mutex()
}
