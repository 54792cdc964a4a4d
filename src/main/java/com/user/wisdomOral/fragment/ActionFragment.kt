/*
 * Shows a bottom sheet of four link actions (share, open externally, copy, reload) for a URL
 * passed in the arguments. The view binding is created in onCreateView and released in onDestroy.
 * onStart finds the sheet's BottomSheetBehavior and expands it. onViewCreated attaches the click
 * handlers, and each handler hides the sheet through that behavior.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ui.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.user.wisdomOral.activity.BrowserActivity
import com.user.wisdomOral.databinding.FragmentDetailAcitonsBinding
import com.user.wisdomOral.util.share
import ynby.mvvm.core.ext.copyToClipboard
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.openUrl
import ynby.mvvm.core.ext.showToastRes

class ActionFragment : BottomSheetDialogFragment() {

    private var binding: FragmentDetailAcitonsBinding? = null

    /**
     * Valid only between onCreateView and onDestroy; outside that window the !! throws.
     */
    private fun getBinding() = binding!!

    private var behavior:BottomSheetBehavior<View>?=null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailAcitonsBinding.inflate(inflater, container, false)
        return getBinding().root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the view reference once the fragment is destroyed; getBinding must not be called
        // after this.
        binding = null
    }
    override fun onStart() {
        super.onStart()
        //设置最再顶部
        val dialog = dialog as BottomSheetDialog
        // The sheet container is looked up by the navigation-ui R id; if it is absent, onStart
        // returns, behavior stays null and the hide calls in the click handlers do nothing.
        val bottomSheet =
            dialog.delegate.findViewById(R.id.design_bottom_sheet) as View? ?: return
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Expanded on every start so the sheet opens at full height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without a param_article string, no row gets a listener; a missing title becomes
            // empty.
            it.getString("param_article")?.let { url ->
                val title=it.getString("title")?:""
                getBinding().llShare.click {
                    behavior?.state= BottomSheetBehavior.STATE_HIDDEN
                    // Title and URL are joined with no separator, e.g. title "A" and URL "B" give
                    // "AB".
                    activity?.let { act -> share(act, text=title+url) }
                }
                getBinding().llExplorer.click {
                    context?.openUrl(url)
                    behavior?.state=BottomSheetBehavior.STATE_HIDDEN
                }
                getBinding().llCopy.click {
                    context?.copyToClipboard(url, title)
                    context?.showToastRes(com.user.wisdomOral.R.string.action_link_copied)
                    behavior?.state=BottomSheetBehavior.STATE_HIDDEN
                }
                getBinding().llRefresh.click {
                    (activity as? BrowserActivity)?.reloadWebView()
                    behavior?.state=BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
}
