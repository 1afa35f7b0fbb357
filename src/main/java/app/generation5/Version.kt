/*
 * The name the version objects (V2, V3, a future version) give their base, which stands as
 * ObservableValue.
 */
package app.generation5

/** A version: Version2, Version3 or FutureVersion2, holding its schema value. */
typealias Version = ObservableValue
