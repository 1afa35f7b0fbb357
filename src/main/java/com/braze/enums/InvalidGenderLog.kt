/*
 * Lazy log message naming a gender value that matched no gender.
 */
package com.braze.enums

class InvalidGenderLog(private val genderValue: String) : Function0<String> {
    override fun invoke(): String {
        return "No gender with value $genderValue."
    }
}
