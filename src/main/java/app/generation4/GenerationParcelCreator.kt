/*
 * The name UpsellDialogState uses for this package's many-type ParcelCreator (its kind 9 builds
 * UpsellDialogState).
 */
package app.generation4

/** This package's many-type parcel creator, under the name UpsellDialogState calls. */
typealias GenerationParcelCreator<T> = ParcelCreator<T>
