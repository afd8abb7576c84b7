/*
 * Shows the list of app languages, lets the user pick one and, on save, stores the choice and
 * moves to the next screen. onCreate reads the saved flag and position, then builds the adapter.
 * The adapter's callback keeps the highlighted row and this activity's pending selection in step.
 * The throttled save click writes the pending selection to preferences, calls saveLanguage, and
 * starts IntroActivity when the activity was launched with the "splash" extra, or MainActivity
 * when it was not. The same extra also decides whether the back button shows and which native ad
 * path runs.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickObservable
import io.reactivex.rxjava3.functions.Consumer
import adapter.LanguageAdapter
import lf.AdLoadListener
import helpers.AdManager
import helpers.AnalyticsHelper
import ui.binding.ViewVariantBinding
import running.jogging.runtracker.runforweightloss.R
import model.LanguageItem
import yb.AdLoader
import helpers.LanguageHelper
import ac.NativeAdType
import bc.NativeAdHolder
import java.util.concurrent.TimeUnit

class LanguageActivity : BaseActivity() {
	lateinit var binding: ViewVariantBinding

	private var adapter : LanguageAdapter? = null
	/**
	 * Flag drawable of the pending choice; it starts from the stored KEY_FLAG, or ic_english if
	 * none is stored, and each row tap replaces it.
	 */
	private var selectedFlagResId = 0
	/**
	 * Index of the pending row; it is kept equal to the adapter's selectedPosition.
	 */
	private var selectedPosition = 0
	private var languages = ArrayList<LanguageItem>()


	@SuppressLint("CheckResult")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AnalyticsHelper.init(this)
		binding = ViewVariantBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// When launched from splash the back button is hidden, so save is the only way forward.
		if (intent.getBooleanExtra("splash",false))
		{
			(binding.tertiaryView as ImageView).visibility = View.GONE
		}else{
			(binding.tertiaryView as ImageView).visibility = View.VISIBLE
		}
		languages = LanguageHelper.getLanguages()
		AnalyticsHelper.logEvent(this, "language_screen")
		LanguageHelper.applyLanguage(this)
		selectedFlagResId = this.getSharedPreferences(packageName, MODE_MULTI_PROCESS).getInt("KEY_FLAG", R.drawable.ic_english)
		selectedPosition = LanguageHelper.getSavedPosition(this)
		// throttleFirst drops further taps within 1000 ms, so a double tap does not write
		// preferences or start the next screen twice.
		ClickObservable(binding.quaternaryView as ImageView)
			.throttleFirst(1000, TimeUnit.MILLISECONDS)
			.subscribe(object :Consumer<Any>{
				override fun accept(click: Any) {
					AnalyticsHelper.logEvent(
						this@LanguageActivity,
						"btn_save_language"
					)
					// Nothing is persisted until save; tapping a row only changes the fields
					// above, and every save also sets KEY_OPEN to true.
					this@LanguageActivity.getSharedPreferences(this@LanguageActivity.packageName, MODE_MULTI_PROCESS).edit().putInt("KEY_FLAG", selectedFlagResId).apply()
					getSharedPreferences(packageName, MODE_MULTI_PROCESS).edit().putBoolean("KEY_OPEN", true).apply()
					this@LanguageActivity.getSharedPreferences(this@LanguageActivity.packageName, MODE_PRIVATE).edit().putInt("KEY_POSITION", selectedPosition).apply()
					LanguageHelper.saveLanguage(this@LanguageActivity)

					// Inside each branch the new local val shadows intent, but this check still
					// reads the activity's launching intent; the clear-task flags remove this
					// screen from the back stack.
					if (intent.getBooleanExtra("splash",false))
					{
						val intent = Intent(this@LanguageActivity, IntroActivity::class.java)
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
						this@LanguageActivity.startActivity(intent)
					}else{
						val intent = Intent(this@LanguageActivity, MainActivity::class.java)
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
						this@LanguageActivity.startActivity(intent)
					}
				}
			})

		(binding.tertiaryView as ImageView).setOnClickListener {
			finish()
		}

		// Runs on a row tap, after construction, so adapter is already assigned;
		// notifyDataSetChanged redraws every row so the old highlight clears.
		adapter = LanguageAdapter(this@LanguageActivity, object : LanguageAdapter.OnItemSelected{
			override fun onSelected(position: Int, name: String, flagResId: Int) {
				adapter?.let {
					it.selectedPosition = position
					it.notifyDataSetChanged()
				}
				selectedPosition = position
				selectedFlagResId = flagResId
			}
		})

		(binding.labelView as RecyclerView).layoutManager = GridLayoutManager(this,1)
		adapter?.submitList(languages)
		(binding.labelView as RecyclerView).adapter = adapter
		// Restores the stored highlight once the list is attached, e.g. a stored position of 3
		// highlights the fourth row.
		adapter?.selectedPosition = selectedPosition
		adapter?.notifyDataSetChanged()
		// From splash, the container is hidden unless canShowAds allows ads; otherwise
		// AdManager.loadNative fills it using the shared nativeHolder.
		if (intent.getBooleanExtra("splash",false))
		{
			val container: ViewGroup = binding.secondaryView as ViewGroup
			val nativeHolder: NativeAdHolder = AdManager.nativeHolder
			if (!AdLoader.canShowAds(this)) {
				container.visibility = View.GONE
			} else {
				AdLoader.loadAndShowNative(
					this,
					nativeHolder,
					container,
					R.layout.ad_template_medium,
					NativeAdType.UNIFIED_MEDIUM,
					AdLoadListener(container)
				)
			}
		}
		else
		{
			AdManager.loadNative(
				this,
				binding.secondaryView as ViewGroup,
				AdManager.nativeHolder
			)
		}

	}
}
