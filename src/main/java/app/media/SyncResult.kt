/*
 * The outcome of a media sync step, as the start's sync tracking tests it: it waits for an outcome
 * that is not a SyncResultSubtype.
 */
package app.media

/** The outcome of one media sync step; each outcome class carries its own values. */
interface SyncResult

/** The kind of [SyncResult] that the sync tracking's predicate rejects (it keeps waiting on it). */
interface SyncResultSubtype : SyncResult
