// Placeholder for the sdk area's ad stand-in ac.NativeAdType (issue 9); replaced at merge.
package ac

enum class NativeAdType { UNIFIED_MEDIUM }
