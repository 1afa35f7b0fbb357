/*
 * The app-wide generations monitor that the DI graph hands to the generation detail view model.
 */
package generations

/**
 * Singleton of the DI graph (AppModule's generationsMonitor). The detail screen calls none of its
 * members yet; those that other screens call belong here when they are written.
 */
class GenerationsMonitor
