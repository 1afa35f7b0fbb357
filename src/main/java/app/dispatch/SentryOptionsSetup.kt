/*
 * Sentry's options for the application: the kind-23 branch of the merged ActionDispatcher (the one
 * LeonardoApplication hands to SentryAndroid.init), standing on its own so that it builds without
 * the merged class's library-internal branches. No DSN is held by the code, so the DSN stays empty
 * and Sentry stays disabled; nothing is sent.
 */
package app.dispatch

import config.Environment2
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

/**
 * Configures Sentry for the application: release name, breadcrumb limit, environment name from
 * [second] (an [Environment2]) and the before-send callback. [kind] and [first] (the
 * ExceptionLogger) are kept as the merged class took them; this branch reads only [second].
 */
class SentryOptionsSetup(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) = a(options)

    /** Fills [options]; the name is the one LeonardoApplication's method reference uses. */
    fun a(options: SentryAndroidOptions) {
        val environment = second as Environment2
        // The code holds only a placeholder DSN; an empty DSN keeps Sentry disabled.
        options.setDsn("")
        options.setRelease("com.example.app@" + "2.0.57".split("-").first() + "+174")
        options.setMaxBreadcrumbs(150)
        // The when is exhaustive over the enum, so a new Environment2 value will not compile until
        // it is given a name here.
        val name = when (environment) {
            Environment2.DEV -> "development"
            Environment2.PRODUCTION -> "production"
        }
        options.setEnvironment(name)
        options.enableAllAutoBreadcrumbs(true)
        options.setBeforeSend(SentryBeforeSend(26))
    }
}

/**
 * The before-send callback that the options install (merged lambda kind 26 of the minified
 * n0_2 class). Its body is not in the tree, so each event is passed on unchanged, as Sentry does
 * without a callback.
 */
class SentryBeforeSend(val kind: Int) : SentryOptions.BeforeSendCallback {

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = event
}
