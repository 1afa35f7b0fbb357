/*
 * Wraps the LaunchDarkly Android client so callers get it lazily and can switch its evaluation
 * context between a signed-in user and a shared anonymous user. getClient runs a one-time
 * initialization under a mutex before it returns the SDK singleton. That initialization builds its
 * first context through toContext. identify2 submits a new context, waits a bounded time for it,
 * and then signals on results.
 */
package app.engagement

import android.app.Application
import android.content.Context
import app.billing2.AppConfig as DrmHolder
import app.billing2.UserDetails
import app.auth.AuthState.SignedIn as Authenticated
import app.session2.AuthRepository as UserDetailsHolder
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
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

class LaunchDarklyWrapper(
    private val applicationContext: Context,
    internal val userSource: UserDetailsHolder,
    private val settings: DrmHolder,
    private val applicationScope: CoroutineScope
) {

    companion object {
        /**
         * identify2 checks the identify future every RETRY_DELAY until INIT_TIMEOUT ends, which is
         * at most about 50 checks (5 s / 100 ms).
         */
        private val INIT_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
        private val RETRY_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
    }

    private val initLock = Mutex()

    // Set once the LaunchDarkly client has been initialized.
    @Volatile
    internal var stopped = false

    private val anonymousLock = Mutex()

    /**
     * One replayed value plus two extra slots with DROP_OLDEST, so emit never suspends and a late
     * collector still sees the latest completion.
     */
    private val resultFlow = MutableSharedFlow<Unit>(1, 2, BufferOverflow.DROP_OLDEST)
    val results = resultFlow.asSharedFlow()

    suspend fun identify2(context: LDContext?) {
        val future = getClient().identify(context)
        withTimeoutOrNull(INIT_TIMEOUT) {
            // Wait for the identify call to complete
            while (!future.isDone) {
                delay(RETRY_DELAY)
            }
        }
        // After a timeout the future may still be pending, and get() is skipped so this coroutine
        // does not block on it.
        if (future.isDone) {
            try {
                future.get()
            } catch (e: ExecutionException) {
                Timber.e(e, "LaunchDarkly identify failed")
            }
        }
        // Emitted even after a timeout or a logged failure, so collectors learn only that
        // identify2 finished, not that it succeeded.
        resultFlow.emit(Unit)
    }

    suspend fun init2() {
        val config: LDConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
            .build()
        // The zero wait lets init return without blocking for the first flag fetch.
        LDClient.init(
            applicationContext as Application,
            config,
            toContext(null),
            0
        )
    }

    suspend fun getClient(): LDClient {
        collectUpdates()
        return LDClient.get()
    }

    suspend fun getAnonymousContext(): LDContext =
        anonymousLock.withLock {
            val contextBuilder: ContextBuilder = LDContext.builder(
                ContextKind.DEFAULT,
                "UNIFIED_ANONYMOUS_USER",
            )
            // Replaces the DEFAULT kind passed to the builder, so the kind is "user", and every
            // anonymous caller shares one key.
            contextBuilder.kind(ContextKind.of("user"))
            contextBuilder.anonymous(true)
            contextBuilder.build()
        }

    suspend fun toContext(userDetails: UserDetails?): LDContext {
        return try {
            val isUserSignedInAndValid = userSource.authStateFlow.first() == Authenticated
            if (isUserSignedInAndValid) {
                val finalUserDetails = userDetails ?: settings.observeUserDetails(false).first()
                buildContext(userDetails = finalUserDetails)
            } else {
                getAnonymousContext()
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates, while any other failure from
            // the auth or user-details flows falls back to the anonymous context.
            if (e is CancellationException) {
                throw e
            }
            getAnonymousContext()
        }
    }

    @OptIn(ExperimentalTime::class)
    private fun buildContext(userDetails: UserDetails): LDContext {
        val contextKind = ContextKind.DEFAULT
        // Locale.ROOT makes upper-casing independent of the device locale, so a plan named pro
        // becomes PRO everywhere.
        val planAttribute = userDetails.plan.name.uppercase(Locale.ROOT)
        val context: ContextBuilder = LDContext.builder(
            contextKind,
            userDetails.id,
        )
        context.kind(ContextKind.of("user"))

        context.set("plan", LDValue.of(planAttribute))

        val now = Clock.System.now()
        val timestampMillis = now.toEpochMilliseconds()
        // This is the time the context is built, so it differs on each call.
        context.set("createdAt", LDValue.of(timestampMillis))

        return context.build()
    }

    // Initializes the client only once, even when called concurrently.
    private suspend fun collectUpdates() {
        if (stopped) return
        initLock.withLock {
            // Rechecked under the lock because another caller may have finished init while this
            // one waited, and stopped stays false if init2 throws, so the next call retries.
            if (stopped) return
            coroutineScope {
                init2()
                stopped = true
            }
        }
    }

}
