package app.generation3

import app.core.util.StoreStateWrapper

/** Holds a lambda that returns the latest state of the `PrireRo` store. */
public data class PrireRo(public val getLatestStoreState: () -> Any?) : StoreStateWrapper()
