/*
 * Runs once per upload to settle that batch's events by the response code; it never repeats the
 * upload itself and can only put the events back in the queue.
 */
package tasks

import android.util.Log

import app.events.cloudbridge.CloudBridge

/**
 * Acts on a CloudBridge upload's response code: on a success code the events are done, on a retry
 * code they go back to the front of CloudBridge's queue for the next upload, and on any other code
 * (or none) they are dropped.
 */
class ResponseCodeTask(private val responseCode: Int?, private val events: List<Map<String, Any>>) : Runnable {

    override fun run() {
        if (responseCode != null && responseCode in CloudBridge.successCodes) return
        if (responseCode != null && responseCode in CloudBridge.retryCodes) {
            // The queue is changed under CloudBridge's monitor, and addAll at index 0 keeps the
            // batch in its given order ahead of any events queued since.
            synchronized(CloudBridge) {
                CloudBridge.transformedEvents.addAll(0, events.map { it.toMutableMap<String, Any?>() })
            }
            return
        }
        Log.w("CloudBridge", "upload failed with code $responseCode, dropping ${events.size} events")
    }
}
