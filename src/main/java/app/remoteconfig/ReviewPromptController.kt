/*
 * Decides when to ask the user for an app review and records how each prompt ended. A caller
 * passes a ReviewFlow trigger to maybeRequestReview. For generation triggers it first updates a
 * rolling per-day session log and tests it for sustained engagement, then it checks a stored time
 * and session-count lockout before sending the trigger on preCheckFlow. Dismissal, rating and
 * store-review outcomes push that lockout forward through one mutex-guarded merge that keeps the
 * later of old and new values, while five-star ratings emit on postRatingFlow instead. All state
 * is kept in the data store under fixed string keys.
 */
package app.remoteconfig

import analytics.AnalyticsTracker
import app.session2.AuthFlowProvider
import app.configuration.AppReviewEngagementDay as EngagementDay
import app.generation7.GenerationCompleted
import app.review.ReturningEngagement
import app.generation7.PresetOptionsState as ReviewFlow
import app.generation7.ReviewTrigger
import app.review.SaveSuccess
import app.review.ShareSuccess
import app.review.SubscriptionPurchase
import app.review.TokenTopupPurchase
import app.flow2.SessionManager
import app.clock.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.time.Duration.Companion.days

/**
 * Startup work is launched on applicationIoScope from init; review requests that arrive before the
 * started flag is set are ignored.
 */
class ReviewPromptController(
    applicationIoScope: CoroutineScope,
    private val dataStoreRepository: DataStoreRepository,
    private val eventTracker: AuthFlowProvider,
    private val sessionManager: SessionManager,
    private val timeProvider: TimeProvider,
    private val analyticsTracker: AnalyticsTracker
) : ReviewTrigger {

    /**
     * CONFLATED keeps only the latest unread trigger, so a burst of requests before the collector
     * reads leaves just the last one, and send never suspends.
     */
    private val preCheckChannel: Channel<ReviewFlow> = Channel(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each trigger to a single collector; several collectors would split the
     * values rather than each seeing all of them.
     */
    val preCheckFlow: Flow<ReviewFlow> = preCheckChannel.receiveAsFlow()
    /**
     * Receives true only after a five-star rating, and is conflated the same way as the pre-check
     * channel.
     */
    private val postRatingChannel: Channel<Boolean> = Channel(Channel.CONFLATED)
    val postRatingFlow: Flow<Boolean> = postRatingChannel.receiveAsFlow()
    /**
     * Set by its own coroutine in init, separate from scheduleNextReview, so the two startup tasks
     * may finish in either order.
     */
    private val started = AtomicBoolean(false)
    /**
     * Serializes the engagement read-modify-write and the suppression merge, since each reads
     * data-store values and writes results back.
     */
    private val mutex = Mutex()

    init {
        applicationIoScope.launch {
            scheduleNextReview()
        }
        applicationIoScope.launch {
            started.set(true)
        }
    }

    /**
     * Carries a still-future next-review timestamp over to the preprompt eligibility time and clears it.
     */
    private suspend fun scheduleNextReview() {
        // Returns early when no next-review timestamp is stored.
        val nextReviewTime =
            dataStoreRepository.flowOfStringSet("key_next_review_timestamp").first() as Long?
                ?: return
        val now = timeProvider.instant().toEpochMilli()
        // A past timestamp is left as it is. A future one becomes the eligibility time directly,
        // overwriting any stored value without the max merge used by the outcome handlers.
        if (nextReviewTime > now) {
            dataStoreRepository.setLongByKey("key_preprompt_next_eligible_time", nextReviewTime)
            dataStoreRepository.setBoolean("key_next_review_timestamp")
        }
    }

    /**
     * Reads the stored preprompt eligibility time and session count.
     */
    private suspend fun getPrepromptEligibility(): Pair<Long?, Long?> {
        val time = dataStoreRepository.flowOfStringSet("key_preprompt_next_eligible_time")
            .first() as Long?
        val session =
            dataStoreRepository.flowOfStringSet("key_preprompt_next_eligible_session_count")
                .first() as Long?
        return Pair(time, session)
    }

    /**
     * Returns false if the user is currently in a cool-down period.
     */
    suspend fun isPrepromptEligible(): Boolean {
        // Both gates must be open. For example, a stored time of 1000 and session 12, with current
        // time 2000 and session 10, leaves time open but session blocked, so the result is false.
        // A missing stored value never blocks.
        val currentTime = timeProvider.currentTimeMillis()
        val currentSession = sessionManager.sessionCounter.getSessionCount()
        val nextReq = getPrepromptEligibility()
        val timeBlocked = nextReq.first != null && currentTime < nextReq.first!!
        val sessionBlocked = nextReq.second != null && currentSession < nextReq.second!!
        return !timeBlocked && !sessionBlocked
    }

    /**
     * Reads the stored rolling engagement window.
     */
    private suspend fun getRollingEngagementDays(): MutableList<EngagementDay> {
        // A missing window gives an empty list, and undecodable JSON is logged and also gives an
        // empty list, so engagement counting restarts instead of failing.
        val win = dataStoreRepository.flowOfInt("key_rolling_engagement_window")
            .first() as String?
        return if (win != null) {
            try {
                Json.decodeFromString(
                    ListSerializer(EngagementDay.Companion.serializer()),
                    win
                ).toMutableList()
            } catch (e: Exception) {
                Timber.w(e, "Failed to decode AppReviewEngagementDay JSON")
                ArrayList()
            }
        } else {
            ArrayList()
        }
    }

    /** The review trigger's entry point, as the review use cases call it: [maybeRequestReview]. */
    override suspend fun launchReview(activity: ReviewFlow) = maybeRequestReview(activity)

    /**
     * Emits a review prompt request when the trigger passes the engagement and eligibility checks.
     */
    suspend fun maybeRequestReview(trigger: ReviewFlow) {
        // The request is dropped entirely until startup has set the flag.
        if (!started.get()) return
        var actualTrigger = trigger
        // Evaluating a generation trigger also records one session for today. If the engagement
        // pattern passes, the trigger is relabelled ReturningEngagement; otherwise it continues
        // only when isAnyMode is set.
        if (actualTrigger is GenerationCompleted) {
            val engaged = checkEligibilityLocked()
            if (engaged) {
                actualTrigger = ReturningEngagement
            } else if (!actualTrigger.isAnyMode) {
                return
            }
        }
        // Every trigger, relabelled or not, still has to clear the stored time and session
        // cooldown.
        val eligible = isPrepromptEligible()
        if (!eligible) {
            return
        }
        preCheckChannel.send(actualTrigger)
    }

    /**
     * Records a dismissal and suppresses the prompt for 60 days and 20 sessions.
     */
    suspend fun recordLastDismissal() {
        val nowMs = timeProvider.instant().toEpochMilli()
        val currentSession = sessionManager.sessionCounter.getSessionCount()
        dataStoreRepository.setLongByKey("key_last_dismissal_timestamp", nowMs)
        // For example, nowMs 0 gives a time lock of 5,184,000,000 ms, and the session floor is the
        // current count plus 20.
        val futureTime = nowMs + 60.days.inWholeMilliseconds
        val futureSessionFloor = 20L + currentSession
        // The values are merged with max, so a longer lockout already stored, such as the 180-day
        // one from a low rating, is kept.
        updateSuppressionLocked(futureTime, futureSessionFloor)
    }

    /**
     * Tracks a submitted rating; ratings below five stars extend the suppression window.
     */
    suspend fun onRatingSubmitted(stars: Int, trigger: ReviewFlow) {
        // Every review trigger maps to an analytics event type here; the base class is open, so a
        // trigger of any other type is a programming error.
        val eventType = when (trigger) {
            is GenerationCompleted -> AppEventType.PaidGeneration
            is SaveSuccess -> AppEventType.SaveSuccess
            is ShareSuccess -> AppEventType.ShareSuccess
            is SubscriptionPurchase -> AppEventType.SubscriptionPurchase
            is TokenTopupPurchase -> AppEventType.TokenTopupPurchase
            is ReturningEngagement -> AppEventType.ReturningEngagement
            else -> throw IllegalArgumentException("Unknown review trigger: $trigger")
        }
        analyticsTracker.trackEvent(AppRatingEvent(eventType, stars))
        val nowMs = timeProvider.instant().toEpochMilli()
        val currentSession = sessionManager.sessionCounter.getSessionCount()
        dataStoreRepository.setLongByKey("key_last_rating_timestamp", nowMs)
        dataStoreRepository.setIntByKey(stars, "key_last_rating_value")
        // Any value below 5, including zero or negative input, locks the prompt for 180 days and
        // 50 sessions. Five or more instead signals postRatingFlow and leaves the lockout
        // unchanged.
        if (stars < 5) {
            val futureTime = nowMs + 180.days.inWholeMilliseconds
            updateSuppressionLocked(futureTime, currentSession + 50L)
        } else {
            postRatingChannel.send(true)
        }
    }

    /**
     * Records that the Google review was shown and suppresses the prompt for 120 days and 30 sessions.
     */
    suspend fun onGoogleReviewShown() {
        val nowMs = timeProvider.instant().toEpochMilli()
        val currentSession = sessionManager.sessionCounter.getSessionCount()
        dataStoreRepository.setLongByKey("key_last_google_review_timestamp", nowMs)
        val futureTime = nowMs + 120.days.inWholeMilliseconds
        // For example, session 10 gives a floor of 40 unless a higher floor is already stored.
        updateSuppressionLocked(futureTime, currentSession + 30L)
    }

    /**
     * Evaluates the engagement pattern while holding the mutex.
     */
    suspend fun checkEligibilityLocked(): Boolean {
        val guard = mutex
        // The unlock sits in finally, so an exception from the data store cannot leave the mutex
        // held and block later suppression updates.
        guard.lock()
        try {
            val unlock = evaluateEngagementPattern()
            return unlock
        } finally {
            guard.unlock()
        }
    }

    /**
     * Records today's session, then checks for at least 4 sessions spanning 7 days
     * with at least 2 on the oldest day.
     */
    private suspend fun evaluateEngagementPattern(): Boolean {
        // Today is formatted with the same dd-MM-yyyy pattern as the stored entries, so string
        // equality finds today's entry.
        val today = timeProvider.today()
        val todayString = today.format(dateFormatter)
        val list = getRollingEngagementDays()
        val cutoffDate = today.minusDays(7L)
        // Entries dated before today minus seven days are dropped, leaving at most eight distinct
        // dates. A stored day that does not match the pattern makes parse throw out of this
        // method.
        val filteredList = list.filter { day ->
            !LocalDate.parse(
                day.day,
                dateFormatter
            ).isBefore(cutoffDate)
        }.toMutableList()

        val index = filteredList.indexOfFirst { entry -> entry.day == todayString }

        // Each call counts as one session for today: an existing entry is incremented, otherwise a
        // new entry starts at 1.
        if (index >= 0) {
            val previousEntry = filteredList[index]
            val updatedDay = previousEntry.generations + 1
            filteredList[index] = EngagementDay(previousEntry.day, updatedDay)
        } else {
            filteredList.add(EngagementDay(todayString, 1))
        }

        // The window is saved before evaluation, so today's increment persists even when the
        // pattern fails.
        saveEngagementDays(filteredList)

        var eligible = false

        if (filteredList.size >= 2) {
            val todayDate = timeProvider.today()
            val sevenDaysAgo = todayDate.minusDays(7L)

            // This also excludes any entry dated after today.
            val recentDays = filteredList.filter { day ->
                val currentLoopDate = LocalDate.parse(day.day, dateFormatter)
                !currentLoopDate.isAfter(todayDate) && !currentLoopDate.isBefore(sevenDaysAgo)
            }

            val sorted = recentDays.sortedBy { entry -> LocalDate.parse(entry.day, dateFormatter) }

            if (sorted.isNotEmpty()) {
                val oldestDay: EngagementDay = sorted.first()
                val newestDay: EngagementDay = sorted.last()

                val oldestDate = LocalDate.parse(oldestDay.day, dateFormatter)
                val newestDate = LocalDate.parse(newestDay.day, dateFormatter)

                val daysDifference = ChronoUnit.DAYS.between(oldestDate, newestDate)

                // Earlier entries were already filtered out, so only a span of exactly seven days
                // passes. For example, day D with 2 sessions and day D+7 with 2 gives a span of 7,
                // a total of 4 and 2 on the oldest day, so the result is eligible.
                if (daysDifference >= 7L) {
                    val totalSessions = sorted.sumOf { entry -> entry.generations }
                    val oldestDaySessions = oldestDay.generations

                    eligible = totalSessions >= 4 && oldestDaySessions >= 2
                }
            }
        }

        // A passing evaluation resets the window, after the save above (an empty list under the
        // window's own string key: an int there broke every later read).
        if (eligible) {
            dataStoreRepository.setStringValue("key_rolling_engagement_window", "[]")
        }

        return eligible
    }

    /**
     * Persists the rolling engagement window as JSON.
     */
    private suspend fun saveEngagementDays(list: MutableList<EngagementDay>) {
        // An encoding failure is logged and swallowed, and setStringValue is then not called, so
        // the previously stored window stays in place.
        try {
            val jsonString = Json.encodeToString(
                ListSerializer(EngagementDay.Companion.serializer()),
                list
            )
            dataStoreRepository.setStringValue("key_rolling_engagement_window", jsonString)
        } catch (e: Exception) {
            Timber.w(e, "Failed to encode AppReviewEngagementDay JSON")
        }
    }

    /**
     * Updates the suppression window while holding the mutex.
     */
    private suspend fun updateSuppressionLocked(timeLock: Long, sessionLock: Long) {
        val guard = mutex
        guard.lock()
        try {
            computeSuppressionWindow(timeLock, sessionLock)
        } finally {
            guard.unlock()
        }
    }

    /**
     * Extends the stored lockouts to the later of the current and the new values.
     */
    private suspend fun computeSuppressionWindow(newTimeLock: Long, newSessionLock: Long) {
        val current = getPrepromptEligibility()
        // A missing stored value counts as 0, so the first lockout is taken as given. For example,
        // a stored session floor of 40 and a new one of 30 keeps 40.
        val mergedTime = max(current.first ?: 0L, newTimeLock)
        val mergedSession = max(current.second ?: 0L, newSessionLock)
        savePrepromptEligibility(mergedTime, mergedSession)
    }

    /**
     * Stores the preprompt eligibility time and session count.
     */
    private suspend fun savePrepromptEligibility(timestamp: Long, sessionCount: Long) {
        dataStoreRepository.setLongByKey("key_preprompt_next_eligible_time", timestamp)
        dataStoreRepository.setLongByKey(
            "key_preprompt_next_eligible_session_count",
            sessionCount
        )
    }

    companion object {
        /**
         * Writing and parsing window entries share this day-first pattern; changing it would stop
         * existing stored days from parsing or matching today's string.
         */
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }
}
