/*
 * Gives the logger name that the app's logging extensions take as receiver its real type:
 * Timber's Forest, which hands every call to the planted trees.
 */
package logging

import timber.log.Timber

/** The Timber facade that the app's logging extensions log through. */
typealias Loggable = Timber.Forest
