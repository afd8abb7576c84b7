package text.parse

/**
 * Open so it can be subclassed; it adds nothing to IllegalArgumentException.
 */
open class ParseFailure : IllegalArgumentException()
