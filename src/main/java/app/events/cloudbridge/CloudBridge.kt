/*
 * Holds process-wide settings for sending app events: initialize first calls r_2.k with
 * x_2.APP_EVENTS, then stores the three credential strings and starts an empty transformed-events
 * list.
 */
package app.events.cloudbridge

import h4.r_2
import h4.x_2

import java.util.ArrayList

object CloudBridge {

    /**
     * Like transformedEvents, reading this before initialize throws
     * UninitializedPropertyAccessException, and each initialize call replaces both values.
     */
    lateinit var credentials: CloudBridgeCredentials
    lateinit var transformedEvents: MutableList<MutableMap<String, Any?>>
    val successCodes = hashSetOf(200, 202)
    val retryCodes = hashSetOf(503, 504, 429)
    var pendingCount: Int = 0
        private set

    @JvmStatic
    fun initialize(datasetId: String, url: String, accessKey: String) {
        r_2.k(x_2.APP_EVENTS)

        credentials = CloudBridgeCredentials(datasetId, url, accessKey)
        transformedEvents = ArrayList()
    }

    data class CloudBridgeCredentials(
        val datasetID: String,
        val cloudBridgeURL: String,
        val accessKey: String,
    )
}
