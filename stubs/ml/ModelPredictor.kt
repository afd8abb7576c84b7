// Stand-in for the events SDK's on-device model predictor (its models and runtime can't be had
// here). A task is answered by the model loaded for it; with none loaded, predict returns null.
package ml

object ModelPredictor {

    enum class Task { MTML_INTEGRITY_DETECT }

    fun interface Model {
        fun predict(dense: Array<FloatArray>, texts: Array<String>): Array<String>?
    }

    /** The loaded models; none here. */
    @JvmField
    val models = HashMap<Task, Model>()

    @JvmStatic
    fun predict(task: Task, dense: Array<FloatArray>, texts: Array<String>): Array<String>? =
        models[task]?.predict(dense, texts)
}
