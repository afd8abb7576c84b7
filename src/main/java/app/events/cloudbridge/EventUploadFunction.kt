/*
 * Ignores the response text and passes the status code and events, wrapped in a ResponseCodeTask,
 * to a0_2.K.
 */
package app.events.cloudbridge

import com.facebook.internal.a0_2

import tasks.ResponseCodeTask

class EventUploadFunction(private val events: List<Map<String, Any>>) : (String?, Int?) -> Unit {
    override fun invoke(response: String?, responseCode: Int?) {
        a0_2.K(ResponseCodeTask(responseCode, events))
    }
}
