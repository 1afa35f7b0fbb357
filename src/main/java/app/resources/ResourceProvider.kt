/*
 * The provider of the app's resources that the generate screen's view model holds.
 */
package app.resources

/**
 * Gives access to the app's resources. GenerationViewModel keeps one in its `resources` property
 * and calls none of its members, so it declares none.
 */
interface ResourceProvider
