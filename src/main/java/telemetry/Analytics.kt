/*
 * A one-field holder that the shrunk build shared between several small wrappers: the DI graph
 * builds it around one dependency (the generations store, a media plugin key) or empty with only a
 * deletion notifier set, and each caller reads the wrapped object under its own name.
 */
package telemetry

/**
 * Holds [instance], the one object it was built around (null when built empty). [store] and [ref]
 * are the same object under the names the profile view model and the back-stack holder read.
 * [deletionNotifier] is set after construction by the component that builds the empty form.
 */
class Analytics(@JvmField val instance: Any?) {
    /** The empty form, whose only state is [deletionNotifier]. */
    constructor() : this(null)

    /** The wrapped object, as the profile view model reads it. */
    val store: Any? get() = instance

    /** The wrapped object, as the back-stack holder reads it. */
    val ref: Any? get() = instance

    /** The deletion notifier the activity component hands to the empty form. */
    var deletionNotifier: Any? = null
}
