/*
 * The common base of the image step's picker states (the content variants and their loading
 * wrapper), so each of them is one parcelable navigation state.
 */
package app.blueprint.imagestep

import app.navigation.ParcelableMarker

/** Base of every image-step picker state; declares nothing itself. */
abstract class ContentParams : ParcelableMarker
