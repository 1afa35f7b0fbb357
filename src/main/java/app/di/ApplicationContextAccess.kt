/*
 * Reads the application context out of Hilt's ApplicationContextModule, whose own accessor is
 * package-private, through the public factory that Hilt's generated components call.
 */
package app.di

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/** Gives the switching providers the application [context] held by [module]. */
class ApplicationContextAccess(private val module: ApplicationContextModule) {
    /** The application context the module was built with. */
    val context: Context
        get() = ApplicationContextModule_ProvideContextFactory.provideContext(module)
}
