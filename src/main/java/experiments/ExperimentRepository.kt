/*
 * The app-wide experiments repository that the DI graph hands to the generation detail view
 * model.
 */
package experiments

/**
 * Singleton of the DI graph (AppModule's experimentRepository). The detail screen calls none of
 * its members yet; those that other screens call belong here when they are written.
 */
class ExperimentRepository
