/*
 * The name ParcelCreatorTable gives the generation detail screen's loading state (its index 12):
 * the [Loading] of this package, whose CREATOR is that index.
 */
package garvinia

/** The generation detail screen's loading state, holding the images content shown meanwhile. */
internal typealias LoadingState = Loading
