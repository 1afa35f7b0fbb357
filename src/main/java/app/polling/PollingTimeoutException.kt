/*
 * Error sent to a polling group's subscribers when the group used up its attempts unfinished.
 */
package app.polling

/**
 * Raised through a group's error flow once [attempts] fetches of group [groupId] have run without
 * every resource reaching its finished state.
 */
class PollingTimeoutException(
    val groupId: String,
    val attempts: Int,
) : Exception("Polling group $groupId did not finish after $attempts attempts")
