package sdk

import app.events.cloudbridge.CloudBridge
import app.events.cloudbridge.EventUploadFunction
import com.vungle.warren.VungleApiClient
import com.vungle.warren.c_2
import execution.JobExecutor
import integrity.IntegrityChecker
import jobs.AdJob
import jobs.CleanupJob
import jobs.DownloadJob
import jobs.InitJob
import jobs.JobException
import jobs.JobFactory
import jobs.LoadJob
import jobs.RefreshJob
import jobs.ReportJob
import ml.ModelPredictor
import network.NetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import persistence.DataStore
import persistence.Storage
import tasks.ResponseCodeTask

@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {
    private val event: Map<String, Any> = mapOf("event_name" to "run_saved")

    @Test
    fun uploadWithARetryCodeQueuesTheEventsAgain() {
        CloudBridge.initialize("dataset", "https://cloudbridge.invalid", "key")
        assertEquals("dataset", CloudBridge.credentials.datasetID)
        EventUploadFunction(listOf(event)).invoke(null, 503)
        val deadline = System.currentTimeMillis() + 5000
        while (synchronized(CloudBridge) { CloudBridge.transformedEvents.isEmpty() } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals(listOf(event), CloudBridge.transformedEvents)

        // A new initialize starts an empty queue.
        CloudBridge.initialize("dataset", "https://cloudbridge.invalid", "key")
        assertTrue(CloudBridge.transformedEvents.isEmpty())
    }

    @Test
    fun successOtherAndMissingCodesQueueNothing() {
        CloudBridge.initialize("dataset", "https://cloudbridge.invalid", "key")
        for (code in listOf(200, 202, 400, 500, null)) ResponseCodeTask(code, listOf(event)).run()
        assertTrue(CloudBridge.transformedEvents.isEmpty())
    }

    @Test
    fun integrityCheckFollowsTheModelAndTurnsOffAfterAFailure() {
        val task = ModelPredictor.Task.MTML_INTEGRITY_DETECT
        // No model loaded: not tampered.
        assertFalse(IntegrityChecker.isTampered("running.jogging"))
        ModelPredictor.models[task] = ModelPredictor.Model { _, texts -> arrayOf(if (texts[0] == "bad") "tampered" else "none") }
        assertTrue(IntegrityChecker.isTampered("bad"))
        assertFalse(IntegrityChecker.isTampered("good"))

        // A failing prediction counts as tampered once, then the check stays off.
        ModelPredictor.models[task] = ModelPredictor.Model { _, _ -> throw IllegalStateException("model broken") }
        assertTrue(IntegrityChecker.isTampered("good"))
        ModelPredictor.models[task] = ModelPredictor.Model { _, _ -> arrayOf("tampered") }
        assertFalse(IntegrityChecker.isTampered("bad"))
        ModelPredictor.models.clear()
    }

    @Test
    fun jobFactoryPicksTheJobByTagPrefix() {
        val factory = JobFactory(Storage(), DataStore(), VungleApiClient(), JobExecutor(), null, c_2(), null, NetworkConfig())
        val expected = mapOf(
            "qc.i.start" to InitJob::class.java, "qc.d.assets" to DownloadJob::class.java,
            "qc.k" to ReportJob::class.java, "qc.c.old" to CleanupJob::class.java,
            "ad" to AdJob::class.java, "anything" to AdJob::class.java,
            "j.refresh" to RefreshJob::class.java, "qc.b.load" to LoadJob::class.java,
        )
        for ((tag, type) in expected) assertEquals(tag, type, factory.create(tag).javaClass)
        for (tag in listOf(null, "", "qc.x", "b")) {
            try {
                factory.create(tag)
                fail("no job for $tag")
            } catch (e: JobException) {
                assertTrue(e.message!!.startsWith(if (tag.isNullOrEmpty()) "Job tag is null" else "Unknown Job Type"))
            }
        }
    }
}
