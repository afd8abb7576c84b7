// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package app.drinkwater

import androidx.fragment.app.Fragment

class ReportFragment : Fragment()
class DrinkWaterFragment : Fragment()
