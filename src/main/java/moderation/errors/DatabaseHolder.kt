/*
 * The local uploads store that the upload use cases are built over (one singleton of the DI graph,
 * AppModule's databaseHolder).
 */
package moderation.errors

/**
 * Holds the app's local store of the user's uploads. The upload use cases take it as their
 * repository; the members their steps read belong here when those steps are written.
 */
class DatabaseHolder
