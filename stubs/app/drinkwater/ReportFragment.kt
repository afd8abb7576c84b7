// Placeholder for src/main/java/app/drinkwater/ReportFragment.kt (runs area, issue 8), still left out
// of the build. Delete at merge.
package app.drinkwater

import androidx.fragment.app.Fragment

class ReportFragment : Fragment()
