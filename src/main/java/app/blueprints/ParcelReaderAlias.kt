/*
 * The safe-parcel reading helpers under the name some parcel creators import from this package.
 */
package app.blueprints

/** The shared safe-parcel reading helpers, [app.blueprint2.ParcelFieldReader]. */
typealias ParcelFieldReader = app.blueprint2.ParcelFieldReader
