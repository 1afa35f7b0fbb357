/*
 * Cleans the fixed seed the user typed before it is parsed as a number (the video and image field
 * resolvers call it). The same rule stands as digitsOnlySeed in app/util/CommonUtilsLibraryCopies.kt,
 * which is outside the build.
 */
package app.seed

/**
 * Keeps only digit characters, plus a leading minus when there are digits to sign. For
 * example, "-12a3" becomes "-123", "1-2" becomes "12", "--5" becomes "-5", and "-" alone
 * becomes "".
 */
fun normalizeSeed(fixedSeed: String): String {
    val isNegative = fixedSeed.startsWith("-")
    val digits = fixedSeed.filter { it.isDigit() }.toString()
    return if (isNegative && digits.isNotEmpty()) "-$digits" else digits
}
