package sdk

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import app.messaging.tasks.AutoInitListener
import app.messaging.tasks.MessagingRunnable
import app.messaging.tasks.SyncSuccessListener
import app.messaging.tasks.UiActionRunnable
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.f_2
import com.google.firebase.messaging.j_2
import events.TaskResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("com.google.firebase.messaging", 0)

    @Test
    fun autoInitSyncsTheTokenOnlyWhenEnabled() {
        prefs.edit().putBoolean("auto_init", false).commit()
        val messaging = FirebaseMessaging(app)
        AutoInitListener(messaging.g).onResult(TaskResult())
        MessagingRunnable(messaging, 0).run()
        assertNull(FirebaseMessaging.n.a())

        prefs.edit().putBoolean("auto_init", true).commit()
        AutoInitListener(messaging.g).onResult(TaskResult())
        val token = FirebaseMessaging.n.a()
        assertNotNull(token)
        MessagingRunnable(messaging, 0).run()
        assertEquals(token, FirebaseMessaging.n.a())
    }

    @Test
    fun tokenTasksCompleteWithTheToken() {
        val messaging = FirebaseMessaging(app)
        val fromMessaging = TaskCompletionSource<String>()
        UiActionRunnable(messaging, fromMessaging).run()
        val fromFetcher = TaskCompletionSource<String>()
        UiActionRunnable(f_2(FirebaseMessaging.n), fromFetcher).run()
        assertNotNull(fromMessaging.task.result)
        assertEquals(fromMessaging.task.result, fromFetcher.task.result)
    }

    @Test
    fun delegationIsSetUpOnceAsTheManifestSays() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        MessagingRunnable(FirebaseMessaging(app), 1).run()
        assertEquals("com.google.android.gms", manager.notificationDelegate)
        assertTrue(prefs.getBoolean("proxy_notification_initialized", false))

        // Once done, a later run with delegation turned off in the manifest changes nothing.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putBoolean("firebase_messaging_notification_delegation_enabled", false) }
        MessagingRunnable(FirebaseMessaging(app), 1).run()
        assertEquals("com.google.android.gms", manager.notificationDelegate)

        prefs.edit().clear().commit()
        MessagingRunnable(FirebaseMessaging(app), 1).run()
        assertNull(manager.notificationDelegate)
    }

    @Test
    fun syncSuccessStartsATopicSyncUnlessOneIsRunning() {
        val messaging = FirebaseMessaging(app)
        val sync = j_2()
        SyncSuccessListener(messaging, 0).onSuccess(sync)
        assertFalse(sync.g)

        sync.h.add("news")
        sync.g = true
        SyncSuccessListener(messaging, 0).onSuccess(sync)
        ShadowLooper.idleMainLooper()
        assertEquals("news", sync.h.a())

        sync.g = false
        SyncSuccessListener(messaging, 0).onSuccess(sync)
        assertTrue(sync.g)
        ShadowLooper.idleMainLooper()
        assertNull(sync.h.a())
        assertEquals(setOf("news"), sync.topics)
        assertFalse(sync.g)
    }
}
