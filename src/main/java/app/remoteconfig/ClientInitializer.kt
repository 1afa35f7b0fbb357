/*
 * Hands out the flag client, starting it on first use with the anonymous user context and no wait
 * for flag values. The client is the LaunchDarkly stand-in of stubs/java: nothing leaves the
 * machine.
 */
package app.remoteconfig

import android.app.Application
import android.content.Context
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDInitializationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Starts the flag client once and returns it; [context] must be the Application.
 */
class ClientInitializer(private val context: Context) {
    private val initMutex = Mutex()

    /** The started client; the first call starts it. */
    suspend fun getClient(): LDClient = initMutex.withLock {
        try {
            LDClient.get()
        } catch (e: LDInitializationException) {
            Timber.tag("ClientInitializer").v("LaunchDarkly not initialized, initializing now: $e")
            val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey("LAUNCHDARKLY_MOBILE_KEY")
                .build()
            // Every anonymous session shares this one key.
            val anonymous = LDContext.builder("UNIFIED_ANONYMOUS_USER")
                .kind(ContextKind.of("user"))
                .anonymous(true)
                .build()
            LDClient.init(context as Application, config, anonymous, 0)
        }
    }
}
