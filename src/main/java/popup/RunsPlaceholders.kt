// Placeholder (runs area) for the home area's popup.PopupMetricBinding (issue 6): the field
// ActionClickListener reads.
package popup

class PopupMetricBinding(@JvmField val inputField: Any)
