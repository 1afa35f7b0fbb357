/*
 * The names ParcelCreator's kinds 5 to 7 give the video generation modes: the screen's Fast,
 * Future (a schema's mode) and Quality values.
 */
package app.caldaza

/** The fast generation mode, as [Fast]. */
typealias FastSpeed = Fast

/** A generation mode named by a model schema, as [Future]. */
typealias FutureSpeed = Future

/** The quality generation mode, as [Quality]. */
typealias QualitySpeed = Quality
