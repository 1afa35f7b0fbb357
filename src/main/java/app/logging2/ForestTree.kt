/*
 * Logger that owns no output of its own and forwards each call to every LogTree found in Timber.c.
 * setTag places a tag in each of those trees' thread-local slot, and each tree uses it on its next
 * log call. The level methods and throwable methods relay their arguments unchanged.
 */
package app.logging2

import timber.log.Timber

internal class ForestTree : LogTree() {

    /**
     * Sets the tag only for the calling thread, so it must be called on the same thread, just
     * before the log call it is meant for; each tree clears it after one use.
     */
    fun setTag(tag: String) {
        val trees: Iterator<LogTree> = Timber.c.iterator()
        while (trees.hasNext()) {
            val tree = trees.next()
            tree.tagLocal.set(tag)
        }
    }

    override fun warn(message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.warn(message, *args)
        }
    }

    override fun debug(message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.debug(message, *args)
        }
    }

    override fun verbose(message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.verbose(message, *args)
        }
    }

    override fun info(message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.info(message, *args)
        }
    }

    /**
     * Reached only if log is called on this tree directly, since every other override forwards
     * instead of formatting; that call ends in an AssertionError.
     */
    override fun writeLog(tag: String?, message: String) {
        throw AssertionError()
    }

    override fun logThrowable(t: Throwable) {
        for (tree in Timber.c) {
            tree.logThrowable(t)
        }
    }

    override fun infoThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.infoThrowable(t, message, *args)
        }
    }

    override fun warnThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.warnThrowable(t, message, *args)
        }
    }

    override fun errorThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in Timber.c) {
            tree.errorThrowable(t, message, *args)
        }
    }
}
