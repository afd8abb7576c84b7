// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
// Runs area: RunTrackingCountActivity, ReportFragment. Water area: DrinkWaterFragment.
// Start area: LanguageActivity, PermissionActivity.
package running.jogging.runtracker.runforweightloss.activity

class RunTrackingCountActivity : BaseActivity()
class LanguageActivity : BaseActivity()
class PermissionActivity : BaseActivity()
