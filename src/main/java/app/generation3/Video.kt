package app.generation3

import app.core.util.StoreStateWrapper

/** Holds a lambda that returns the latest state of the `Video` store. */
public data class Video(public val getLatestStoreState: () -> Any?) : StoreStateWrapper()
