/*
 * Supplies a SessionStore for the given index. Index 0 builds a new store from the holder's
 * context and lazily resolved info provider, then registers it with CrashReporter. Every other
 * index returns the holder's lazily held store. Casts throw if the holder holds other types.
 */
package heap.session

import android.content.Context
import app.auth.model.AuthHolder
import core.crash.CrashReporter
import runtime.ApplicationInfoProvider

class SessionStoreProvider(private val holder: AuthHolder, private val index: Int) :
    Function0<SessionStore> {
    override fun invoke(): SessionStore = when(index) {
        0 ->{
            val sessionStore =
                SessionStore(
                    holder.context as Context,
                    ((holder.infoHolder as io.sentry.internal.debugmeta.c_2).c as Lazy<*>).value as ApplicationInfoProvider
                )
            CrashReporter.register(sessionStore)
            sessionStore
        }
        1 -> {
            (holder.sessionStoreLazy as Lazy<*>).value as SessionStore
        }
        else -> (holder.sessionStoreLazy as Lazy<*>).value as SessionStore
    }
}
