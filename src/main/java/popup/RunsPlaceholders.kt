// Placeholder (runs area) for the home area's popup.PopupMetricBinding (issue 6): the member
// ActionClickListener reads.
package popup

import android.view.View

class PopupMetricBinding(val root: View)
