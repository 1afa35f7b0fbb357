/*
 * The app-wide cache of the generation detail screen that the DI graph hands to its view model.
 */
package garvinia

/**
 * Singleton of the DI graph (AppModule's garviNiaCache). The detail view model calls none of its
 * members yet; those its other callers need belong here when they are written.
 */
class GarviNiaCache
