/*
 * Keeps one mutable list, entries, and uses it in three ways. First, it holds timed cues ordered
 * by ascending start time; addCue inserts into that order, and the seek, floor, ceiling and
 * discard methods look things up by time through failUnderLock. Second, it acts as a stack of JSON
 * tokens: addValue and completeValue push and pop tokens with peekLast and removeLast, and attach
 * finished values to the map or array below them. Third, addItem appends format structures. The
 * casts in each method expect the list to hold only the element type that method works with.
 */
package app.functional

import app.functional.CueSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import cues.TimedCues
import events.TrackedEvent
import io.sentry.ArrayToken
import io.sentry.MapToken
import io.sentry.NameToken
import io.sentry.PrimitiveToken
import io.sentry.Token
import io.sentry.ValueReader
import app.media5.Assertions
import nodes.KeyedNode
import org.json.JSONArray
import org.json.JSONObject
import records.JsonRecord
import reporting.Reporters

/**
 * Sentinel for a start or end time that has no value; endTimeUs fields are compared against it to
 * mean "no end".
 */
private const val TIME_UNSET = -9223372036854775807L

class CueIndex(@JvmField val entries: ArrayList<Any?>) : Grouping<Any?, Any?>, CueSource {

    /**
     * A null array gives an empty list. Elements that are not JSON objects are skipped, and each
     * object is wrapped in a JsonRecord.
     */
    constructor(array: JSONArray?) : this(ArrayList<Any?>()) {
        if (array != null) {
            for (i in 0 until array.length()) {
                val item: JSONObject? = array.optJSONObject(i)
                if (item != null) {
                    entries.add(JsonRecord(item))
                }
            }
        }
    }

    constructor(kind: Int) : this(ArrayList<Any?>()) {
        when (kind) {
            6 -> LinkedHashSet<Any?>()
        }
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list are not
     * seen here; null gives an empty list.
     */
    constructor(serializedCueEntries: List<Any?>?)
            : this(ArrayList(serializedCueEntries ?: ArrayList<Any?>(0)))

    override fun keyOf(element: Any?): Any? = (element as KeyedNode).holder.key

    /**
     * Finds the last cue that started at or before timeUs and returns its cues, unless that cue
     * has an end that is at or before timeUs. Example: starts 0, 10, 20 and timeUs 15 give index
     * 2, so entry 1 is checked; if it ends at 12, the result is empty, otherwise it is that
     * entry's cues.
     */
    override fun getSeekPoints(timeUs: Long): ImmutableList<*> {
        val index = failUnderLock(timeUs)
        if (index == 0) return ImmutableList.of<Any>()
        val entry = entries[index - 1] as TimedCues
        return if (entry.endTimeUs != TIME_UNSET && timeUs >= entry.endTimeUs) {
            ImmutableList.of<Any>()
        } else {
            entry.cues
        }
    }

    /**
     * Inserts the entry after all entries whose start is less than or equal to its own, so entries
     * with equal starts stay in insertion order. It returns true only when the new cue is active
     * at timeUs and no existing entry starts after it but at or before timeUs. Example: starts 0
     * and 10, adding start 5 at time 12: the entry with start 10 (10 <= 12) sets the result to
     * false, and the new entry is inserted at index 1.
     */
    override fun addCue(entry: TimedCues, timeUs: Long): Boolean {
        val startTimeUs = entry.startTimeUs
        Assertions.checkArgument(startTimeUs != TIME_UNSET)
        var cueReplacesPrevious = startTimeUs <= timeUs &&
                (entry.endTimeUs == TIME_UNSET || timeUs < entry.endTimeUs)
        for (i in entries.size - 1 downTo 0) {
            if (startTimeUs >= (entries[i] as TimedCues).startTimeUs) {
                entries.add(i + 1, entry)
                return cueReplacesPrevious
            } else if ((entries[i] as TimedCues).startTimeUs <= timeUs) {
                // Potentially replacing an earlier Cue.
                cueReplacesPrevious = false
            }
        }
        entries.add(0, entry)
        return cueReplacesPrevious
    }

    override fun clear() {
        entries.clear()
    }

    /**
     * Returns the greatest cue start or end that is at or before timeUs, or TIME_UNSET when timeUs
     * is before the first start. Example: a cue from 0 to 5 and a cue starting at 10, with timeUs
     * 7, give 5; timeUs 3 gives 0.
     */
    override fun floorTimeUs(timeUs: Long): Long {
        if (entries.isEmpty() || timeUs < (entries[0] as TimedCues).startTimeUs) return TIME_UNSET
        for (i in 1 until entries.size) {
            val startTimeUs = (entries[i] as TimedCues).startTimeUs
            if (timeUs == startTimeUs) {
                return startTimeUs
            } else if (timeUs < startTimeUs) {
                val entry = entries[i - 1] as TimedCues
                return if (entry.endTimeUs != TIME_UNSET && entry.endTimeUs <= timeUs)
                    entry.endTimeUs
                else
                    entry.startTimeUs
            }
        }
        val entry = Iterables.getLast(entries) as TimedCues
        return if (entry.endTimeUs != TIME_UNSET && timeUs >= entry.endTimeUs)
            entry.endTimeUs
        else
            entry.startTimeUs
    }

    /**
     * Returns the smallest cue start or end that is strictly after timeUs, or Long.MIN_VALUE when
     * there is none, rather than TIME_UNSET. Example: a cue from 0 to 5 and a cue starting at 10:
     * timeUs 3 gives 5 and timeUs 7 gives 10.
     */
    override fun ceilingTimeUs(timeUs: Long): Long {
        if (entries.isEmpty()) return Long.MIN_VALUE
        if (timeUs < (entries[0] as TimedCues).startTimeUs) return (entries[0] as TimedCues).startTimeUs
        for (i in 1 until entries.size) {
            val entry = entries[i] as TimedCues
            val nextTimeUs = entry.startTimeUs
            if (timeUs < entry.startTimeUs) {
                val previousEndTimeUs = (entries[i - 1] as TimedCues).endTimeUs
                return if (previousEndTimeUs != TIME_UNSET && previousEndTimeUs > timeUs && previousEndTimeUs < nextTimeUs)
                    previousEndTimeUs
                else
                    nextTimeUs
            }
        }
        val lastEndTimeUs = (Iterables.getLast(entries) as TimedCues).endTimeUs
        return if (lastEndTimeUs != TIME_UNSET && timeUs < lastEndTimeUs)
            lastEndTimeUs
        else
            Long.MIN_VALUE
    }

    override fun sourceIterator(): Iterator<Any?> = entries.iterator()

    /**
     * Removes every entry whose start is at or before timeUs, including the one still active at
     * that time.
     */
    override fun discardBefore(timeUs: Long) {
        val count = failUnderLock(timeUs)
        if (count > 0) {
            entries.subList(0, count).clear()
        }
    }

    /**
     * Concatenated structures are flattened so that only their members are stored. Any other
     * FormatStructure type is ignored.
     */
    fun addItem(item: FormatStructure) {
        if (item is NonConcatenatedFormatStructure) {
            entries.add(item)
            return
        }
        if (item is ConcatenatedFormatStructure) {
            for (format in item.formats) {
                entries.add(format)
            }
        }
    }

    /**
     * Returns null on an empty list; otherwise the top entry is cast to Token.
     */
    fun peekLast(): Token? {
        if (entries.isEmpty()) return null
        return entries[entries.size - 1] as Token?
    }

    /**
     * Linear scan that returns the index of the first entry starting after timeUs, or the size
     * when there is none. It assumes the list is in ascending start order, which addCue keeps.
     */
    fun failUnderLock(timeUs: Long): Int {
        for (i in entries.indices) {
            if (timeUs < (entries[i] as TimedCues).startTimeUs) return i
        }
        return entries.size
    }

    // Pops the finished token and attaches its value to the enclosing map or array.
    fun completeValue(): Boolean {
        // A single remaining token is the root, so the value is complete and true is returned.
        // Otherwise the top value is popped; if a name token is below it, the name is popped too
        // and the value is stored under that name in the map token beneath. If an array token is
        // below it, the value is appended instead.
        if (entries.size == 1) return true
        val value = peekLast()
        removeLast()
        if (peekLast() is NameToken) {
            val nameToken = peekLast() as NameToken?
            removeLast()
            val mapToken = peekLast() as MapToken?
            if (nameToken != null && value != null && mapToken != null) {
                mapToken.map.put(nameToken.name, value.value)
            }
        } else if (peekLast() is ArrayToken) {
            val arrayToken = peekLast() as ArrayToken?
            if (value != null && arrayToken != null) {
                arrayToken.values.add(value.value)
            }
        }
        return false
    }

    /**
     * With an empty stack, a non-null value becomes the root primitive token and true is returned.
     * Otherwise the value goes under a pending name in the map below it, or onto the array on top,
     * and false is returned.
     */
    fun addValue(reader: ValueReader): Boolean {
        val value = reader.nextValue()
        if (peekLast() == null && value != null) {
            entries.add(PrimitiveToken(value))
            return true
        }
        if (peekLast() is NameToken) {
            val nameToken = peekLast() as NameToken
            removeLast()
            (peekLast() as MapToken).map.put(nameToken.name, value)
        } else if (peekLast() is ArrayToken) {
            (peekLast() as ArrayToken).values.add(value)
        }
        return false
    }

    /**
     * Does nothing on an empty list, so it can be called without checking the size first.
     */
    fun removeLast() {
        if (entries.isEmpty()) return
        entries.removeAt(entries.size - 1)
    }

    fun processUnderLock(te: TrackedEvent) {
        synchronized(entries) {
            val iterator = entries.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                try {
                    throw NullPointerException()
                } catch (e: Throwable) {
                    val reporter = Reporters.default
                    throw NullPointerException()
                }
            }
        }
    }

}
