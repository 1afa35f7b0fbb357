/*
 * Decides when to show an in-app review pre-prompt and records what the user did with one.
 * Eligibility is kept in the data store as a next-eligible time in epoch milliseconds and a
 * next-eligible session count. Dismissals, Google reviews and ratings below 5 push both values
 * forward through scheduleNextPrompt, which never lowers them and runs under the shared mutex.
 * requestReview checks a remote "preprompt_enabled" flag, an engagement check for generation
 * events, and those thresholds, then sends the event to reviewState. Top ratings go to ratingState
 * instead, and a JSON list of per-day generation counts backs the engagement check.
 */
package app.engagement

import analytics.AnalyticsTracker
import app.engagement.EngagementEvent as AppRatingSource
import app.configuration.AppReviewEngagementDay
import app.configuration.ReviewEvent
import app.configuration.ReviewPrompter
import app.drm.DrmSessionHolder
import app.flow5.SessionManager
import app.time.TimeProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The init block starts two coroutines in applicationIoScope, so enabled stays false, and
 * requestReview returns early, until the config read has finished.
 */
class ReviewPromptManager(
    applicationIoScope: CoroutineScope,
    private val dataStore: DataStoreRepository,
    private val configProvider: DrmSessionHolder,
    private val sessionManager: SessionManager,
    private val timeProvider: TimeProvider,
    private val analyticsTracker: AnalyticsTracker,
) : ReviewPrompter {
    /**
     * Moves a stored "key_next_review_timestamp" onto the pre-prompt next-eligible time only while
     * it still lies in the future. A past or equal value stays in place, and an absent key ends
     * the call at once.
     */
    private suspend fun checkNextReviewTimestamp() {
        val timestampMs =
            dataStore.observeRawKey("key_next_review_timestamp").first() ?: return
        val nowMs = timeProvider.instant.toEpochMilli()

        if (timestampMs > nowMs) {
            // Writes the next-eligible time directly, without the mutex or the max rule used by
            // scheduleNextPrompt.
            dataStore.putLong("key_preprompt_next_eligible_time", timestampMs)
            dataStore.removeFloat("key_next_review_timestamp")
        }
    }

    /**
     * With a conflated channel, send never suspends and an unread value is replaced by the newer
     * one. With receiveAsFlow, each value goes to one collector only.
     */
    private val ratingEvents = Channel<Boolean>(Channel.CONFLATED)
    val ratingState: Flow<Boolean> = ratingEvents.receiveAsFlow()
    private val reviewEvents = Channel<ReviewEvent>(Channel.CONFLATED)
    override val reviewState: Flow<ReviewEvent> = reviewEvents.receiveAsFlow()

    /**
     * Defaults to false until the config coroutine sets it.
     */
    private val enabled = AtomicBoolean()

    /**
     * Guards read-modify-write sequences on the eligibility keys and on the engagement window.
     * Mutex is not reentrant, so code holding it must not call scheduleNextPrompt or
     * evaluateEligibility.
     */
    private val mutex = Mutex()

    /**
     * The two launches run independently, with no order between them or relative to calls from
     * outside.
     */
    init {
        applicationIoScope.launch {
            checkNextReviewTimestamp()
        }
        applicationIoScope.launch {
            enabled.set(configProvider.getBoolean("preprompt_enabled"))
        }
    }

    /**
     * Either value is null when its key has never been written.
     */
    suspend fun getPrepromptEligibility(): Pair<Long?, Long?> {
        val nextEligibleTime =
            dataStore.observeRawKey("key_preprompt_next_eligible_time").first()
        val nextEligibleSession =
            dataStore.observeRawKey("key_preprompt_next_eligible_session_count").first()

        return Pair(
            nextEligibleTime,
            nextEligibleSession
        )
    }

    /**
     * Both thresholds must be reached, and a missing one counts as reached, so with nothing stored
     * the user is eligible. Example: nextTime 1000 with now 1500 passes, but nextSession 12 with
     * 10 sessions fails, so the result is false.
     */
    suspend fun isPrepromptEligible(): Boolean {
        val now = timeProvider.epochMillis
        val currentSessions = sessionManager.sessionRepository.getSessionCount()

        val (nextTime, nextSession) = getPrepromptEligibility()

        val timeReached = nextTime == null || now >= nextTime
        val sessionReached = nextSession == null || currentSessions >= nextSession

        return timeReached && sessionReached
    }

    companion object {
        private const val KEY_ROLLING_ENGAGEMENT_WINDOW = "key_rolling_engagement_window"
        /**
         * Engagement days are stored as strings in this pattern, and the window code parses every
         * stored entry with it.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        private const val KEY_LAST_DISMISSAL_TIMESTAMP = "key_last_dismissal_timestamp"
        private const val KEY_LAST_RATING_TIMESTAMP = "key_last_rating_timestamp"
        private const val KEY_LAST_GOOGLE_REVIEW_TIMESTAMP = "key_last_google_review_timestamp"
        private const val KEY_LAST_RATING_VALUE = "key_last_rating_value"
        private const val KEY_PREPROMPT_NEXT_ELIGIBLE_TIME = "key_preprompt_next_eligible_time"
        private const val KEY_PREPROMPT_NEXT_ELIGIBLE_SESSION_COUNT =
            "key_preprompt_next_eligible_session_count"
    }

    /**
     * A decode failure is logged and treated as an empty window, so the next save replaces the
     * stored JSON.
     */
    private suspend fun getEngagementDays(): List<AppReviewEngagementDay> {
        val rawJsonString = dataStore.observeString(KEY_ROLLING_ENGAGEMENT_WINDOW).first()
        if (rawJsonString != null) {
            try {
                return Json.decodeFromString(
                    ListSerializer(AppReviewEngagementDay.serializer()), rawJsonString
                ).toMutableList()
            } catch (e: Exception) {
                Timber.e(
                    e, "Failed to decode AppReviewEngagementDay JSON"
                )
                return ArrayList()
            }
        }
        return ArrayList()
    }

    /**
     * Encode errors are logged and swallowed, which leaves the previously stored window unchanged.
     */
    private suspend fun saveEngagementDays(days: ArrayList<AppReviewEngagementDay>) {
        try {
            val json = Json.encodeToString(
                ListSerializer(AppReviewEngagementDay.serializer()), days
            )
            dataStore.putString(KEY_ROLLING_ENGAGEMENT_WINDOW, json)
        } catch (e: Exception) {
            Timber.e(
                e, "Failed to encode AppReviewEngagementDay JSON"
            )
        }
    }

    suspend fun recordDismissal() {
        val nowInstant = timeProvider.instant
        val nowMillis = nowInstant.toEpochMilli()
        val currentSessions = sessionManager.sessionRepository.getSessionCount()
        dataStore.putLong(KEY_LAST_DISMISSAL_TIMESTAMP, nowMillis)
        // Wait 60 days before showing another pre-prompt
        val newDiff = nowMillis + 60.days.inWholeMilliseconds
        // The session threshold moves 20 sessions ahead, e.g. 10 sessions now gives 30. A later
        // stored value still wins.
        scheduleNextPrompt(newDiff, currentSessions + 20)
    }

    /**
     * Same as recordDismissal but with a longer back-off of 120 days and 30 sessions.
     */
    suspend fun recordGoogleReview() {
        val nowInstant = timeProvider.instant
        val nowMillis = nowInstant.toEpochMilli()
        val currentSessions = sessionManager.sessionRepository.getSessionCount()
        dataStore.putLong(KEY_LAST_GOOGLE_REVIEW_TIMESTAMP, nowMillis)
        val newDiff = nowMillis + 120.days.inWholeMilliseconds
        scheduleNextPrompt(newDiff, currentSessions + 30)
    }

    /**
     * Tracks the rating with its mapped source and stores its time and value. A rating below 5
     * then pushes eligibility out 180 days and 50 sessions. Any rating of 5 or more instead emits
     * true on ratingState and leaves the thresholds untouched.
     */
    suspend fun handleEvent(rating: Int, evt: ReviewEvent) {
        val source = when (evt) {
            is ReviewEvent.GenerationCompleted -> AppRatingSource.PaidGeneration
            is ReviewEvent.SaveSuccess -> AppRatingSource.SaveSuccess
            is ReviewEvent.ShareSuccess -> AppRatingSource.ShareSuccess
            is ReviewEvent.SubscriptionPurchase -> AppRatingSource.SubscriptionPurchase
            is ReviewEvent.TokenTopupPurchase -> AppRatingSource.TokenTopupPurchase
            is ReviewEvent.ReturningEngagement -> AppRatingSource.ReturningEngagement
        }
        analyticsTracker.track(
            AppRatingEvent(
                source, rating
            )
        )

        val nowInstant = timeProvider.instant
        val nowMillis = nowInstant.toEpochMilli()
        val currentSessions = sessionManager.sessionRepository.getSessionCount()
        dataStore.putLong(KEY_LAST_RATING_TIMESTAMP, nowMillis)
        dataStore.putInt(rating, KEY_LAST_RATING_VALUE)

        if (rating < 5) {
            val newDiff = nowMillis + 180.days.inWholeMilliseconds
            scheduleNextPrompt(newDiff, currentSessions + 50)
        } else {
            ratingEvents.send(true)
        }
    }

    /**
     * Merges an event's back-off with the stored one by taking the later of each. Example: a
     * stored time 10 days ahead and an event time 60 days ahead give 60 days, while stored session
     * 80 and event session 30 give 80.
     */
    private suspend fun computeNextEligibility(
        eventDrivenTime: Long,
        eventDrivenSession: Long
    ): Pair<Long, Long> {
        val (currentTimeOpt, currentSessionOpt) = getPrepromptEligibility()

        // A missing stored value counts as 0, so the event value is used.
        val newTime = maxOf(currentTimeOpt ?: 0L, eventDrivenTime)
        val newSession = maxOf(currentSessionOpt ?: 0L, eventDrivenSession)

        return newTime to newSession
    }

    private suspend fun savePrepromptEligibility(nextTime: Long, nextSession: Long) {
        dataStore.putLong(KEY_PREPROMPT_NEXT_ELIGIBLE_TIME, nextTime)
        dataStore.putLong(KEY_PREPROMPT_NEXT_ELIGIBLE_SESSION_COUNT, nextSession)
    }

    /**
     * Holding the mutex makes the read and both writes one step. Without it, two concurrent events
     * could both read the old values and the smaller result could be saved last.
     */
    private suspend fun scheduleNextPrompt(eventDrivenTime: Long, eventDrivenSession: Long) =
        mutex.withLock {
            val (newTime, newSession) = computeNextEligibility(eventDrivenTime, eventDrivenSession)
            savePrepromptEligibility(newTime, newSession)
        }

    /**
     * Each call counts one generation for today before evaluating, so it both records and decides.
     * It runs only through evaluateEligibility, under the mutex.
     */
    private suspend fun isEngagedEnough(): Boolean {
        val today = timeProvider.localDate
        val todayStr = today.format(DATE_FORMATTER)

        val currentRawDays = getEngagementDays()
        val cutoffDate = today.minusDays(7)

        // Drop entries older than 7 days
        val currentDays = ArrayList(
            currentRawDays.filter {
                val date = LocalDate.parse(it.day, DATE_FORMATTER)
                // Keeps entries on or after the cutoff, so the window spans eight calendar days
                // including today.
                !date.isBefore(cutoffDate)
            }
        )

        // An existing entry for today with 2 generations becomes 3.
        val todayEntryIndex = currentDays.indexOfFirst { it.day == todayStr }

        if (todayEntryIndex >= 0) {
            // Entry for today already exists, increment
            currentDays[todayEntryIndex] = currentDays[todayEntryIndex].run {
                copy(generations = generations + 1)
            }
        } else {
            // Create entry for today
            currentDays.add(AppReviewEngagementDay(todayStr, 1))
        }

        // Persist updated logs back to disk
        saveEngagementDays(currentDays)

        // Evaluate strict 7-day "Window": Requires Day A (oldest in window) and Day B (newest in window) at least 7 days apart
        val isEligible = if (currentDays.size < 2) {
            // A single day cannot span seven days.
            false
        } else {
            val endDate = timeProvider.localDate
            // Same bounds as the earlier filter, so this mainly drops any entries dated after
            // today.
            val startDate = endDate.minusDays(7)

            // Filter out dates falling outside the sliding 7-day window and parse strings
            val withinWindow = currentDays
                .map { it to LocalDate.parse(it.day, DATE_FORMATTER) }
                .filter { (_, localDate) -> localDate in startDate..endDate }

            // Sort list oldest -> newest
            val sortedDays = withinWindow.sortedBy { (_, date) -> date }

            if (sortedDays.isEmpty()) {
                false
            } else {
                val (oldestDay, oldestDate) = sortedDays.first()
                val (_, newestDate) = sortedDays.last()

                // At least 7 days apart?
                val daysBetween = ChronoUnit.DAYS.between(oldestDate, newestDate)
                // Today's entry was just added, so the newest date is today and a gap of 7
                // requires an entry from exactly seven days ago.
                if (daysBetween < 7) {
                    false
                } else {
                    val totalGenerations = sortedDays.sumOf { (day, _) -> day.generations }
                    val oldestDayGenerations = oldestDay.generations

                    // Example: 2 generations seven days ago and 2 today give a total of 4 with an
                    // oldest of 2, which is eligible. An oldest of 1 with 5 today fails.
                    totalGenerations >= 4 && oldestDayGenerations >= 2
                }
            }
        }

        // Clearing the window after success means the next qualification needs a fresh week of
        // activity.
        if (isEligible) {
            // Reset the engagement window once it has made the user eligible
            dataStore.removeDouble(KEY_ROLLING_ENGAGEMENT_WINDOW)
        }

        return isEligible
    }

    private suspend fun evaluateEligibility(): Boolean = mutex.withLock {
        isEngagedEnough()
    }

    suspend fun requestReview(evt: ReviewEvent) {
        if (!enabled.get()) return

        val eventToEmit = when (evt) {
            is ReviewEvent.GenerationCompleted -> {
                // An engaged user's generation event is replaced by ReturningEngagement.
                if (evaluateEligibility()) {
                    ReviewEvent.ReturningEngagement
                } else if (evt.isEither) {
                    evt
                } else return
            }

            else -> evt
        }

        // The time and session thresholds apply to every event type and are checked after the
        // engagement check, so a generation is counted even when the prompt is then withheld.
        if (!isPrepromptEligible()) return

        reviewEvents.send(eventToEmit)
    }
}
