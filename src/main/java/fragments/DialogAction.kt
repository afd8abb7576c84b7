/*
 * Builds a plain-text share intent from the run detail screen's share text and shows the system
 * chooser after closing the share dialog. The same object serves as a direct Runnable and as an
 * AdsSource, whose completion leads into the same path.
 */
package fragments

import android.app.Dialog
import android.content.Intent
import ads.AdsSource
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.RunInDetailActivity

/**
 * The end of the share dialog: closes it and hands the run's summary to the share sheet. It runs
 * at once for a purchased app, and otherwise once the interstitial wait completes it.
 */
class DialogAction(private val activity: RunInDetailActivity, private val dialog: Dialog) : Runnable, AdsSource {

    /**
     * Both run() and onComplete() arrive here, so the two paths close the dialog and share in the
     * same way.
     */
    override fun run() {
        dialog.dismiss()
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, activity.shareText())
        // createChooser shows the app picker every time instead of reusing a default app.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.run_share_title)))
    }

    override fun onComplete() {
        // Completion of the ad wait simply runs the share.
        run()
    }
}
