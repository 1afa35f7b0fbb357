/*
 * The mark of an owner whose user details are kept in step with Braze.
 */
package analytics.braze

/**
 * An owner of the Braze user sync: the background task that sets the Braze user reads it.
 */
interface BrazeSyncable
