package text.parse

import sd.i_2

/**
 * Open so it can be subclassed; it adds nothing to i_2.
 */
open class ParseFailure : i_2()
