/*
 * The crash-reporting use case the dependency graph builds for the home, detail, image-source and
 * upscale view models: the graph hands it three of its bindings (the home view model's branch its
 * feature flags, permission checker and app settings; createCrashReporter the network client,
 * configuration repository and upscale state resolver).
 */
package app.crash

/**
 * Holds the three bindings the graph builds it from; the view models that take it keep it without
 * calling members yet.
 */
class CrashReporter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
)
