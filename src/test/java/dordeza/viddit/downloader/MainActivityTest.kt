/*
 * Runs MainActivity under Robolectric with the stub Play Store, checking the email button and
 * which update flow starts. Store settings live in global objects, so reset clears them before
 * each test, and start sets them before setup so onCreate's helper sees them.
 */
package dordeza.viddit.downloader

import android.app.Activity
import android.content.*
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateOptions
import dordeza.viddit.downloader.utils.InAppUpdate
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import ra.PlayStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun reset() {
        ra.t_2.a = null
        PlayStore.installStatus = 0
        PlayStore.listeners.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * store = false leaves the Play Store package uninstalled, which makes o_2.a null.
     */
    private fun start(availability: Int = 1, staleness: Int? = null, store: Boolean = true) =
        Robolectric.buildActivity(MainActivity::class.java).also {
            PlayStore.availability = availability
            PlayStore.stalenessDays = staleness
            if (store) shadowOf(it.get().packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        }.setup()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun tap(activity: Activity, id: Int) = activity.requireViewById<TextView>(id).performClick()

    private fun startedFlow(activity: Activity): Int? {
        val request = shadowOf(activity).lastIntentSenderRequest ?: return null
        assertEquals(500, request.requestCode)
        // The same request code gives an equal PendingIntent, so type 0 (flexible) or 1
        // (immediate) is found; single fails unless exactly one matches.
        return (0..1).single { PlayStore.info(activity).a(AppUpdateOptions.defaultOptions(it))?.intentSender == request.intentSender }
    }

    @Test
    fun startsOnTheAdvertiseScreenWhoseButtonEmailsUs() {
        val activity = start().get()
        assertEquals(activity.getString(R.string.advertise_description), text(activity, R.id.tvDescription))
        tap(activity, R.id.btnEmailUs)
        // With no mailto activity the tap only toasts; after a SENDTO filter is added, the same
        // tap starts the mail intent.
        assertEquals("No email app is installed on your device.", ShadowToast.getTextOfLatestToast())
        val mail = ComponentName("mail", "mail.Compose")
        shadowOf(activity.packageManager).apply { addActivityIfNotPresent(mail) }.addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        tap(activity, R.id.btnEmailUs)
        assertEquals("mailto:admin@mail.example", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun priorityChoosesTheFlowByStaleness() {
        // Rows give priority, stale days and expected flow (null for none); priority 2 goes
        // immediate at 90 and flexible from 30, 3 at 45 and 5, 4 at 5 and 3.
        for ((priority, staleness, flow) in listOf(Triple(1, null, 0),
            Triple(2, 90, 1), Triple(2, 89, 0), Triple(2, 30, 0), Triple(2, 29, null),
            Triple(3, 45, 1), Triple(3, 44, 0), Triple(3, 5, 0), Triple(3, 4, null),
            Triple(4, 5, 1), Triple(4, 4, 0), Triple(4, 3, 0), Triple(4, 2, null), Triple(5, null, 1))) {
            val activity = start().get()
            // start left availability 1, so only the helper built below can start a flow.
            PlayStore.availability = 2
            PlayStore.stalenessDays = staleness
            InAppUpdate(activity, priority, activity.requireViewById(android.R.id.content))
            idle()
            assertEquals("$priority $staleness", flow, startedFlow(activity))
        }
    }

    @Test
    fun resumeRestartsAnImmediateUpdateOrShowsAFlexibleDownload() {
        // 45 days matches row (3, 45, 1), so MainActivity's helper starts the immediate flow.
        val immediate = start(2, 45)
        val first = shadowOf(immediate.get()).lastIntentSenderRequest
        // Availability 3 marks an update in progress; resume must request the flow again.
        PlayStore.availability = 3
        immediate.pause().resume().also { idle() }
        assertNotSame(first, shadowOf(immediate.get()).lastIntentSenderRequest)

        val flexible = start(2, 5)
        // Status 11 is Play Core's DOWNLOADED, so resume must show the snackbar.
        PlayStore.installStatus = 11
        flexible.pause().resume().also { idle() }
        assertNotNull(text(flexible.get(), R.id.snackbar_text))
    }

    @Test
    fun downloadedShowsTheSnackbarWhoseActionInstalls() {
        val activity = start().get()
        assertNull(startedFlow(activity))
        PlayStore.publish(activity, 11)
        assertEquals("An update has just been downloaded.", text(activity, R.id.snackbar_text))
        assertEquals("Restart", text(activity, R.id.snackbar_action))
        // Restart must set status 3, which PlayStore.complete sets only from 11, and remove the
        // snackbar.
        tap(activity, R.id.snackbar_action)
        assertEquals(3, PlayStore.installStatus)
        assertNull(text(activity, R.id.snackbar_text))
    }

    @Test
    fun withoutTheStoreNoFlowStartsAndInstallLogsTheError() {
        // Without the package the info task fails with code -9, so no flow starts.
        val activity = start(2, 90, store = false).get()
        assertNull(startedFlow(activity))
        // This helper's Restart must log onError(-9) under AppUpdateService, o_2's tag.
        InAppUpdate(activity, 3, activity.requireViewById(android.R.id.content)).onStateUpdate(va.b_2(11, ""))
        tap(activity, R.id.snackbar_action)
        assertTrue(ShadowLog.getLogsForTag("AppUpdateService").any { it.msg == "onError(-9)" })
    }

    @Test
    fun destroyUnregistersTheListener() {
        // Destroy must remove the helper from PlayStore.listeners, so this publish shows nothing.
        val activity = start().pause().stop().destroy().get()
        PlayStore.publish(activity, 11)
        assertNull(text(activity, R.id.snackbar_text))
    }
}
