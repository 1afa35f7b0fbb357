/*
 * The name under which the DI graph and this package's jobs reach the generation settings
 * repository; the class itself lives in app.generation, where the singleton graph builds it.
 */
package app.core

/** The generation settings repository (app.generation.GenerateRepository) under its app.core name. */
typealias GenerateRepository = app.generation.GenerateRepository
