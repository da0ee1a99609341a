/*
 * Shows the skin preview by binding a PreviewViewModel to the layout and wiring two buttons and a
 * horizontal skin list to view model calls. Loading passes two gates in order. First, on Android M
 * and later, both storage permissions must be granted; otherwise they are requested with code 800
 * and onRequestPermissionsResult resumes the flow. Second, runIfPurchased decides whether the load
 * runs now or after a promo dialog.
 */
package app.skin.preview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager
import app.databinding.FragmentPreviewBinding
import app.ui.dialog.PromoDialog
import app.ui.dialog.ResumeFragment
import app.ui.skins.SkinsAdapter
import com.zalvirio.truck.ui.preview.PreviewViewModel

class PreviewFragment : ResumeFragment() {

    private lateinit var binding: FragmentPreviewBinding

    companion object
    {
        fun create(): PreviewFragment = PreviewFragment()
        private val storagePermissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Built by the locator on first access, which is the binding setup in onCreateView.
     */
    private val viewModel: PreviewViewModel by lazy(PreviewViewModelLocator(this, null, null, OwnerStoreProvider(this), null))
    private lateinit var billingManager: BillingManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewBinding.inflate(inflater, container, false).apply {
            setViewModel(this@PreviewFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be an AppCompatActivity, or this cast throws; runIfPurchased
        // depends on this field.
        billingManager = BillingManager(activity as AppCompatActivity)
        binding.prevButton
               .setOnClickListener {
                   // Below M the check is skipped. Otherwise a single missing permission is enough
                   // to request both.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !storagePermissions.all {
                               ContextCompat.checkSelfPermission(activity!!, it) ==
                               PackageManager.PERMISSION_GRANTED
                           })
                   {
                       requestPermissions(storagePermissions, 800)
                   }
                   else
                   {
                       runIfPurchased { viewModel.loadIfNeeded() }
                   }
               }
        binding.nextButton
               .setOnClickListener {
                   viewModel.shareSkin()
               }

        // Set skins adapter
        activity?.let { context ->
            with(binding.skinList)
            {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                (itemAnimator as SimpleItemAnimator).changeDuration = 0
                // Tapping a skin makes it the view model's selected skin, and the zero
                // changeDuration above suppresses change animations.
                adapter = SkinsAdapter(false) { skin ->
                    viewModel.setSkin(skin)
                }
                animate()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray
    )
    {
        // Runs only when every result is granted. An empty array, which Android delivers for a
        // cancelled request, counts as denied.
        when
        {
            (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                ->
                when (requestCode)
                {
                    800 -> runIfPurchased { viewModel.loadIfNeeded() }
                }
        }
    }

    /**
     * A subscriber gets liveAction at once. Otherwise PromoDialog's callback rechecks
     * subscriptions and runs the action only if that reports true.
     */
    private fun runIfPurchased(liveAction: () -> Unit) = when
    {
        billingManager.isSubscribed() -> liveAction()
        else                          -> {
            PromoDialog(activity!!, viewModel.getSettings()) {
                billingManager.checkSubscriptions {
                    if (it) liveAction()
                }
            }.show()
        }
    }
}
