/*
 * Runs a model prediction on a package name to judge tampering and reports any thrown error to
 * CrashGuard. Once CrashGuard marks this object as failed, every call returns false.
 */
package integrity

import guard.CrashGuard
import ml.ModelPredictor

object IntegrityChecker {

    @JvmField
    var checkPassed: Boolean = false

    @JvmField
    var checkFailed: Boolean = false

    /**
     * 用 MTML_INTEGRITY_DETECT 模型对输入文本做预测，结果不是 "none" 时返回 true。
     * 预测过程出错时结果按 true 处理；本对象已被标记为出错时直接返回 false。
     */
    fun isTampered(packageName: String): Boolean {
        if (CrashGuard.hasFailed(this)) return false

        return try {
            var status: String? = null
            if (!CrashGuard.hasFailed(this)) {
                try {
                    // All 30 dense inputs are zero, so only the package name text varies between
                    // calls.
                    val dense = FloatArray(30) { 0.0f }
                    val result = ModelPredictor.predict(ModelPredictor.Task.MTML_INTEGRITY_DETECT, arrayOf(dense), arrayOf(packageName))
                    // A null result counts as "none", which reads as not tampered.
                    status = result?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashGuard.recordFailure(e, this)
                }
            }
            "none" != status
        } catch (e: Throwable) {
            CrashGuard.recordFailure(e, this)
            false
        }
    }
}
