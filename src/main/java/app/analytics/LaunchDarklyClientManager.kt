/*
 * Starts the LaunchDarkly Android client on demand and supplies the context its flags are
 * evaluated against. getClientInstance returns the shared LDClient, running initializeClient first
 * when LDClient.get throws LDInitializationException; initializeWithLock runs the same start-up
 * under initMutex. Start-up builds a config, then a context via buildContext, which checks the
 * login state and, for a logged-in user, sets their id, plan and a current-time millisecond
 * attribute. Not being logged in, or any non-cancellation error, yields a shared anonymous
 * context.
 */
package app.analytics

import android.app.Application
import android.content.Context
import app.auth.LoggedIn
import app.dispatch.ModelHolder
import app.model2.ConnectionState
import app.model2.UserDetails
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDInitializationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Initializes the LaunchDarkly client and builds its evaluation context.
 */
internal class LaunchDarklyClientManager(
    private val context: Context,
    private val userSource: ModelHolder,
    private val configProvider: ConnectionState,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Makes concurrent initializeWithLock callers run their start-ups one after another.
     */
    private val initMutex = Mutex()
    private val contextMutex = Mutex()

    private suspend fun createAnonymousContext(): LDContext {
        return contextMutex.withLock {
            // Every anonymous context uses this same fixed key.
            val anonymousKey = "UNIFIED_ANONYMOUS_USER"
            LDContext.builder(anonymousKey).apply {
                kind(ContextKind.of("user"))
                anonymous(true)
            }.build()
        }
    }

    /**
     * When the first LDClient.get fails, initialization runs without taking initMutex, and a
     * failure of the second get reaches the caller.
     */
    suspend fun getClientInstance(): LDClient {
        try {
            return LDClient.get()
        } catch (ex: LDInitializationException) {
            Timber.tag("LaunchDarklyClientManager")
                .v(message = "LaunchDarkly not initialized, initializing now: $ex")
            initializeClient()
        }
        return LDClient.get()
    }

    /**
     * A null user, as initializeClient passes, is read from configProvider.observeUser(false)
     * instead.
     */
    private suspend fun buildContext(user: UserDetails?): LDContext {
        return try {
            // Only a logged-in user gets a personal context; everyone else is anonymous.
            if (userSource.toFlow().first() == LoggedIn) {
                val user = user ?: configProvider.observeUser(false).first()
                LDContext.builder(user.userId).apply {
                    kind(ContextKind.of("user"))
                    set("plan", LDValue.of(user.plan.name.uppercase()))
                    // createdAt records when this context is built, not anything stored on the
                    // user.
                    val now = Clock.System.now()
                    val currentMillis = createdAtMillis(now.epochSeconds, now.nanosecondsOfSecond)
                    set("createdAt", LDValue.of(currentMillis))
                }.build()
            } else {
                createAnonymousContext()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stays cancelled; other failures fall back
            // to the anonymous context.
            if (e is CancellationException) {
                throw e
            }
            createAnonymousContext()
        }
    }

    // Epoch milliseconds, saturating at Long.MIN_VALUE / Long.MAX_VALUE on overflow.
    private fun createdAtMillis(epochSeconds: Long, nanos: Int): Long {
        return try {
            if (epochSeconds >= 0) {
                // Nonnegative seconds: seconds 3, nanos 250000000 gives 3000 + 250 = 3250.
                Math.addExact(Math.multiplyExact(epochSeconds, 1000L), (nanos / 1000000).toLong())
            } else {
                // Negative seconds borrow one second so the sum floors correctly: seconds -2,
                // nanos 500000000 gives -1000 + (500 - 1000) = -1500.
                Math.addExact(Math.multiplyExact(epochSeconds + 1, 1000L), (nanos / 1000000 - 1000).toLong())
            }
        } catch (e: ArithmeticException) {
            if (epochSeconds >= 0) Long.MAX_VALUE else Long.MIN_VALUE
        }
    }

    suspend fun initializeWithLock() {
        initMutex.withLock {
            coroutineScope {
                initializeClient()
            }
        }
    }

    private suspend fun initializeClient() {
        // Throws ClassCastException if the injected context is not the Application.
        val application = context as Application
        // A wait of zero lets LDClient.init return without waiting for flags to arrive.
        val startWait = 0

        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("LAUNCHDARKLY_MOBILE_KEY")
            .build()

        val ldContext = buildContext(null)
        LDClient.init(application, ldConfig, ldContext, startWait)
    }
}
