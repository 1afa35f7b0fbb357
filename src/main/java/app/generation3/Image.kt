package app.generation3

import app.core.util.StoreStateWrapper

/** Holds a lambda that returns the latest state of the image store. */
public data class Image(public val getLatestStoreState: () -> Any?) : StoreStateWrapper()
