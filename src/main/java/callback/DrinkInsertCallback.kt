// Placeholder for the storage area's drink insert callback (issue 4).
package callback

interface DrinkInsertCallback {
    fun onComplete()
}
