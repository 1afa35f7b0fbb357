package com.braze.enums

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

/**
 * Values are zero-based, so JANUARY is 0 and DECEMBER is 11.
 */
enum class Month(val value: Int) {
    JANUARY(0),
    FEBRUARY(1),
    MARCH(2),
    APRIL(3),
    MAY(4),
    JUNE(5),
    JULY(6),
    AUGUST(7),
    SEPTEMBER(8),
    OCTOBER(9),
    NOVEMBER(10),
    DECEMBER(11);

    companion object {
        /**
         * @param value an integer value, should be in [0,11]
         * @return Month enum type, or null if no month has that value
         */
        @JvmStatic
        fun getMonth(value: Int): Month? {
            // Any value outside 0..11, such as 12, finds nothing and returns null.
            val searchedMonth = values().find { it.value == value }
            if (searchedMonth == null) {
                brazelog(BrazeLogger.Priority.W) {
                    "No month with value $value, value must be in (0,11)"
                }
            }
            return searchedMonth
        }
    }
}
