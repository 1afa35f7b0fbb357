/*
 * The name store states use for the app's environment (Production or Development).
 */
package app.model2

/** The app's environment, Environment2, under the name the generation store states use. */
typealias Environment = Environment2
