// Placeholder for the library area's text.parse.StringSplitter (issue 10), with only the call
// HeightUnitClickListener makes; the library area's full version replaces it at merge.
package text.parse;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplitter {
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
