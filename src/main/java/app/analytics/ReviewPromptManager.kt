/*
 * Decides when to ask for an in-app review and records how each prompt ends. processEvent drops
 * events while the enabled flag is off; otherwise each GenerationCompleted first updates a
 * seven-day engagement window kept as JSON, and a qualifying window turns the event into
 * ReturningEngagement. Events that remain must then pass the stored time and session-count
 * thresholds before going to the requests channel. Dismissals, ratings below 5 and review launches
 * push those thresholds further out under the mutex, and a rating of 5 sends true on results.
 */
package app.analytics

import analytics2.AnalyticsTracker
import app.clock.TimeProvider
import app.configuration.AppReviewEngagementDay
import app.configuration.AppReviewManager
import app.configuration.GenerationCompleted
import app.configuration.ResultKey
import app.configuration.ReturningEngagement
import app.configuration.SaveCompleted
import app.configuration.ShareCompleted
import app.configuration.SubscriptionCompleted
import app.configuration.TokenTopupCompleted
import app.core.util.logThrowableWithMessage
import app.coroutine2.SessionManager
import app.dispatch.ModelHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.days

internal class ReviewPromptManager(
    applicationIoScope: CoroutineScope,
    private val dataStore: DataStoreRepository,
    private val scope: ModelHolder,
    private val sessionManager: SessionManager,
    private val timeProvider: TimeProvider,
    private val analyticsTracker: AnalyticsTracker
) : AppReviewManager {
    /**
     * CONFLATED keeps only the latest value not yet received, so send never suspends and a burst
     * of requests or results collapses to the newest one.
     */
    private val resultChannel = Channel<Boolean>(Channel.CONFLATED)
    override val results: Flow<Boolean> = resultChannel.receiveAsFlow()
    private val requestChannel = Channel<ResultKey>(Channel.CONFLATED)
    override val requests: Flow<ResultKey> = requestChannel.receiveAsFlow()
    /**
     * Starts false, so processEvent ignores every event until reviewPromptEnabled emits for the
     * first time.
     */
    private val enabled = AtomicBoolean(false)
    /**
     * Makes the read-modify-write of the engagement window, and of the eligibility keys when
     * reached through the Locked methods, run one caller at a time.
     */
    private val mutex = Mutex()

    companion object {
        private const val KEY_ROLLING_ENGAGEMENT_WINDOW =
            "key_rolling_engagement_window"

        // Day strings in this pattern do not sort by date as text, so ordering and cutoff checks
        // parse them back to LocalDate.
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }

    init {
        applicationIoScope.launch {
            scope.reviewPromptEnabled.collect { enabled.set(it) }
        }
        // Runs at the same time as the collector above and is not ordered against the first
        // processEvent call.
        applicationIoScope.launch {
            migrateLegacyReviewTimestamp()
        }
    }

    // Moves a still-pending legacy review timestamp into the pre-prompt eligibility time.
    private suspend fun migrateLegacyReviewTimestamp() {
        val legacyTimestamp = dataStore.observeLong("key_next_review_timestamp").firstOrNull() ?: return
        val now = timeProvider.instant.toEpochMilli()
        // A legacy timestamp already in the past is left under its old key and is not copied.
        if (legacyTimestamp <= now) return
        // Overwrites any stored pre-prompt time directly rather than taking the later of the two.
        dataStore.setLong("key_preprompt_next_eligible_time", legacyTimestamp)
        dataStore.removeLong("key_next_review_timestamp")
    }

    suspend fun getNextEligibility(): Pair<Long?, Long?> {
        val nextTime = dataStore.observeLong("key_preprompt_next_eligible_time").firstOrNull()
        val nextSessionCount = dataStore.observeLong("key_preprompt_next_eligible_session_count").firstOrNull()
        return Pair(nextTime, nextSessionCount)
    }

    suspend fun isEligible(): Boolean {
        val now = timeProvider.currentTimeMillis()
        val sessionCount = sessionManager.sessionStore.sessionCount()
        val (nextTime, nextSessionCount) = getNextEligibility()
        // A missing key counts as reached, so with no stored thresholds both checks pass.
        val timeReached = nextTime == null || now >= nextTime
        val sessionsReached = nextSessionCount == null || sessionCount >= nextSessionCount
        return timeReached && sessionsReached
    }

    /**
     * Every call counts one generation for today, so it changes stored state even when it returns
     * false.
     */
    suspend fun checkEligibilityLocked(): Boolean {
        mutex.withLock {
            return evaluateEngagementWindow()
        }
    }

    suspend fun getEngagementDays(): MutableList<AppReviewEngagementDay> {
        val jsonString = dataStore.observeString(KEY_ROLLING_ENGAGEMENT_WINDOW).firstOrNull()
        // An absent value or JSON that fails to decode both give an empty list; a decode failure
        // is also logged.
        return try {
            jsonString?.let {
                Json.decodeFromString(
                    ListSerializer(AppReviewEngagementDay.serializer()),
                    it
                ).toMutableList()
            } ?: mutableListOf()
        } catch (e: Exception) {
            Timber.logThrowableWithMessage(e, "Failed to decode AppReviewEngagementDay JSON")
            mutableListOf()
        }
    }

    suspend fun saveEngagementDays(days: MutableList<AppReviewEngagementDay>) {
        try {
            val json = Json.encodeToString(ListSerializer(AppReviewEngagementDay.serializer()), days)
            dataStore.setString(KEY_ROLLING_ENGAGEMENT_WINDOW, json)
        } catch (e: Exception) {
            Timber.logThrowableWithMessage(e, "Failed to encode AppReviewEngagementDay JSON")
        }
    }

    private suspend fun clearEngagementDays() {
        dataStore.removeString(KEY_ROLLING_ENGAGEMENT_WINDOW)
    }

    suspend fun evaluateEngagementWindow(): Boolean {

        val today = timeProvider.today
        val todayStr = today.format(DATE_FORMAT)

        // 1. Retrieve history from DataStore
        val existingDays = getEngagementDays()
        // The cutoff is inclusive: an entry exactly seven days old is kept, and an older one is
        // dropped from storage at the save below.
        val validCutoff = today.minusDays(7)

        val recentDays = existingDays.filter { day ->
            val recordDate = LocalDate.parse(day.day, DATE_FORMAT)
            !recordDate.isBefore(validCutoff)
        }.toMutableList()

        // If two entries share today's string, only the first one is incremented.
        val todayIndex = recentDays.indexOfFirst { it.day == todayStr }
        if (todayIndex >= 0) {
            val current = recentDays[todayIndex]
            recentDays[todayIndex] = current.copy(generations = current.generations + 1)
        } else {
            recentDays.add(AppReviewEngagementDay(day = todayStr, generations = 1))
        }

        // Saved before the thresholds are checked, so today's count persists even when the result
        // is false.
        saveEngagementDays(recentDays)

        // 3. Evaluate Thresholds
        val isEligible = recentDays.size >= 2 && run {
            // Re-read today's date for the eligibility window
            val currentToday = timeProvider.today
            val minAllowed = currentToday.minusDays(7)

            val validHistory = recentDays.filter { dayConfig ->
                val recordDate = LocalDate.parse(dayConfig.day, DATE_FORMAT)
                // Entries dated after today stay in storage but are left out of this evaluation.
                !recordDate.isAfter(currentToday) && !recordDate.isBefore(minAllowed)
            }.sortedBy { LocalDate.parse(it.day, DATE_FORMAT) }

            if (validHistory.isEmpty()) false else {
                val earliest = validHistory.first()
                val latest = validHistory.last()

                val earliestLocalDate = LocalDate.parse(earliest.day, DATE_FORMAT)
                val latestLocalDate = LocalDate.parse(latest.day, DATE_FORMAT)
                // Only the earliest and latest dates matter; with latest at most today and
                // earliest no older than seven days back, dayDiff reaches 7 only when entries
                // exist for exactly seven days ago and for today.
                val dayDiff = ChronoUnit.DAYS.between(earliestLocalDate, latestLocalDate)

                val totalGenerations = validHistory.sumOf { it.generations }
                val earliestGenerations = earliest.generations

                (dayDiff >= 7) && (totalGenerations >= 4) && (earliestGenerations >= 2)
            }
        }

        // 4. Reset the stored window once the threshold is hit
        if (isEligible) {
            // After a success, a new window has to build up from nothing before this can pass
            // again.
            clearEngagementDays()
        }

        return isEligible
    }

    override suspend fun onPromptDismissed() {
        val now = timeProvider.instant.toEpochMilli()
        val sessionNow = sessionManager.sessionStore.sessionCount()
        dataStore.setLong("key_last_dismissal_timestamp", now)
        // A dismissal defers the next prompt by at least 60 days and at least 20 more sessions.
        extendEligibilityLocked(now + 60.days.inWholeMilliseconds, sessionNow + 20)
    }

    override suspend fun recordResult(rating: Int, result: ResultKey) {
        val trigger = when (result) {
            is GenerationCompleted -> AppReviewTrigger.PaidGeneration
            is SaveCompleted -> AppReviewTrigger.SaveSuccess
            is ShareCompleted -> AppReviewTrigger.ShareSuccess
            is SubscriptionCompleted -> AppReviewTrigger.SubscriptionPurchase
            is TokenTopupCompleted -> AppReviewTrigger.TokenTopupPurchase
            is ReturningEngagement -> AppReviewTrigger.ReturningEngagement
        }
        analyticsTracker.track(AppReviewRatedEvent(trigger, rating))
        val now = timeProvider.instant.toEpochMilli()
        val sessionNow = sessionManager.sessionStore.sessionCount()
        dataStore.setLong("key_last_rating_timestamp", now)
        dataStore.setInt("key_last_rating_value", rating)
        // Any rating below 5 defers by 180 days and 50 sessions. A rating of 5 or higher sets no
        // new threshold and emits true on results.
        if (rating < 5) {
            extendEligibilityLocked(now + 180.days.inWholeMilliseconds, sessionNow + 50)
        } else {
            resultChannel.send(true)
        }
    }

    override suspend fun onGoogleReviewLaunched() {
        val now = timeProvider.instant.toEpochMilli()
        val sessionNow = sessionManager.sessionStore.sessionCount()
        dataStore.setLong("key_last_google_review_timestamp", now)
        // A launched store review defers by 120 days and 30 sessions.
        extendEligibilityLocked(now + 120.days.inWholeMilliseconds, sessionNow + 30)
    }

    override suspend fun processEvent(result: ResultKey) {
        if (!enabled.get()) return
        var promptEvent = result
        // Every GenerationCompleted, paid or not, goes through the engagement window, so it is
        // counted even when the event is later dropped.
        if (result is GenerationCompleted) {
            val checkMode = checkEligibilityLocked()
            if (checkMode) {
                promptEvent = ReturningEngagement
            } else if (!result.isPaid) {
                // A paid generation that does not qualify the window continues as
                // GenerationCompleted, while an unpaid one stops here.
                return
            }
        }
        // This threshold check does not take the mutex, so it can run during a concurrent
        // extendEligibilityLocked.
        if (!isEligible()) return
        requestChannel.send(element = promptEvent)
    }

    /**
     * Overwrites both values unconditionally; extendEligibility is the path that never moves them
     * earlier.
     */
    suspend fun setNextEligibility(nextTime: Long, nextSessionCount: Long) {
        dataStore.setLong("key_preprompt_next_eligible_time", nextTime)
        dataStore.setLong("key_preprompt_next_eligible_session_count", nextSessionCount)
    }

    suspend fun extendEligibilityLocked(nextTime: Long, nextSessionCount: Long) {
        mutex.withLock {
            extendEligibility(nextTime, nextSessionCount)
        }
    }

    // Only ever pushes the eligibility time and session count further out.
    suspend fun extendEligibility(nextTime: Long, nextSessionCount: Long) {
        val (storedTime, storedSessionCount) = getNextEligibility()
        // A missing value counts as 0, so the new value wins. Example: a stored time 180 days out
        // and a dismissal asking for 60 days keeps the 180-day time.
        val time = maxOf(storedTime ?: 0L, nextTime)
        val sessionCount = maxOf(storedSessionCount ?: 0L, nextSessionCount)
        setNextEligibility(time, sessionCount)
    }

}
