package text.parse

/**
 * Parses the string as an [Int] number
 * and returns the result or `null` if the string is not a valid representation of a number.
 *
 */
public fun String.toIntOrNull(): Int? = toIntOrNull(radix = 10)
