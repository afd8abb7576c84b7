package model

/** One row of the language list: its own name, locale code and flag drawable. */
data class LanguageItem(val name: String, val code: String, val flagResId: Int)
