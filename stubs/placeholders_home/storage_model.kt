// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package model

class DailyRecord {
    var steps: Int = 0
    var date: String? = null
}
