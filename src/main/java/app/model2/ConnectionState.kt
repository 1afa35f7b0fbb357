/*
 * The signed-in user's details use case under the name the generation repositories, the media
 * uploader and the image-source view model give it: app.billing2.AppConfig, which the graph builds
 * over the user's session with a kind number.
 */
package app.model2

/** The signed-in user's details as a flow, [app.billing2.AppConfig]. */
typealias ConnectionState = app.billing2.AppConfig
