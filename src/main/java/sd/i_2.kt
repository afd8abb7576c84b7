package sd

/** Base of the text parse failures (text.parse.ParseFailure); a failure of the input given. */
open class i_2 : IllegalArgumentException()
