/*
 * Shows the recruitment page for a user who has not yet signed the agreement, and sends a sign
 * request when the user submits. When the view is created, it sizes the header, wires the click
 * handlers and starts observing the sign info from HomeContainerManager. Each emission stores the
 * agreement info and rebinds the image, title, button text and the click on the info text. The
 * agree box flips a flag, and that flag is sent with the agreement fields on submit. A successful
 * sign asks the home container to refresh.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.PrivacyProtocolService
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.business.api.WebPageService
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnsignedBinding
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.AppContext
import com.didi.sdk.tools.utils.ktx.ColorUtil
import com.didi.sdk.tools.utils.ktx.ScreenUtil

class SFCUnSignedFragment : Fragment(), IHomeContainerListener {

    companion object {
        fun newInstance(): Fragment {
            return SFCUnSignedFragment()
        }
    }

    /**
     * Inflated lazily from the fragment's own layoutInflater, so onCreateView ignores its inflater
     * and container arguments. One binding is created per fragment instance and reused on every
     * access.
     */
    private val binding: HhSfcFragmentUnsignedBinding by lazy { HhSfcFragmentUnsignedBinding.inflate(this.layoutInflater) }

    /**
     * Starts false and flips on each tap of the agree box. A new sign info emission does not reset
     * it.
     */
    private var isAgreePolicy: Boolean = false
    /**
     * Stays null until the live data emits an info that carries agreement data. onSubmitClick
     * relies on this null to block the sign call.
     */
    private var signAgreementInfo: SFCInfo.SignAgreementInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
        TrackService.getInstance().trackEvent("hh_sfc_recuit_pg_sw")
    }

    /**
     * Unregisters before super, matching the registration in initListener, so title bar callbacks
     * stop once the view is gone.
     */
    override fun onDestroyView() {
        HomeContainerManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().registerListener(this)
        binding.agreeCheck.setOnClickListener(this::onAgreeBoxClick)
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }

    private fun initView() {
        // Header height follows the screen width scaled by fixed design proportions
        val targetHeight = ScreenUtil.getScreenWidth() * 1.0F * 958 / 650 * 444 / 1104
        binding.spaceView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            height = targetHeight.toInt()
        }
    }

    private fun initData() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Every emission rebinds the whole page.
        HomeContainerManager.getInstance().signInfoLiveData().observe(viewLifecycleOwner) {
            bindInfo(it)
        }
    }

    private fun bindInfo(sfcInfo: SFCInfo?) {
        this.signAgreementInfo = sfcInfo?.signAgreementInfo
        binding.nivImg.load(sfcInfo?.signAgreementInfo?.imageUrl)
        binding.tvAgreeInfo.text = StringUtil.highlight(
            sfcInfo?.signAgreementInfo?.title, ColorUtil.getColor(R.color.color_1586F0)
        )
        binding.submitButton.text = sfcInfo?.signAgreementInfo?.detailText
        // Set again on each emission so the click uses that emission's info URL.
        binding.tvAgreeInfo.setOnClickListener { this.onInfoClick(sfcInfo, it) }
        updateCheckAgreeBtn()
    }

    private fun onInfoClick(sfcInfo: SFCInfo?, view: View) {
        val url = sfcInfo?.signAgreementInfo?.infoUrl
        // A null or empty URL does nothing.
        if (!StringUtil.isEmpty(url)) {
            WebPageService.getInstance().openUrl(AppContext.get(), url.orEmpty())
        }
    }

    private fun onAgreeBoxClick(view: View) {
        isAgreePolicy = isAgreePolicy.not()
        updateCheckAgreeBtn()
    }

    private fun updateCheckAgreeBtn() {
        val iconResId = if (isAgreePolicy) {
            R.drawable.hh_sfc_icon_check_selected
        } else {
            R.drawable.hh_sfc_icon_check_unselected
        }
        binding.agreeCheck.setImageResource(iconResId)
    }

    private fun onSubmitClick(view: View) {
        TrackService.getInstance().trackEvent("hh_sfc_recuit_submit_ck")
        val info = signAgreementInfo
        // With no agreement info yet, the user sees a toast and no sign request is made.
        if (info == null) {
            ToastService.getInstance().showToast(R.string.hh_sfc_get_agreement_fail_tip)
            return
        }

        val signParams = PrivacyProtocolServiceProvider.SignParams().apply {
            // The request is sent whether or not the box is checked; isAgree carries the checked
            // state.
            isAgree = isAgreePolicy
            agreementId = info.agreement?.agreementId
            agreementName = info.agreement?.agreementName
            agreementVersion = info.agreement?.agreementVersion
            agreementUrl = info.agreement?.agreementUrl
            agreementType = info.agreement?.agreementType
            infoUrl = info.infoUrl
            infoId = info.infoId
            infoName = info.infoName
        }

        PrivacyProtocolService.getInstance().signAgreement(signParams, object : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
            override fun onDialogShown() {
            }

            override fun onRefused() {
            }

            // Only a successful sign triggers a home refresh. Refusal, failure and dialog display
            // do nothing here.
            override fun onSignSucceed() {
                HomeContainerManager.getInstance().refreshHome()
            }

            override fun onSignFailed() {
            }
        })
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        binding.scrollView.run {
            // Sets the scroll view's top margin to the reported title bar height so the content
            // starts below the bar.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply { this.topMargin = topMargin }
        }
    }
}
