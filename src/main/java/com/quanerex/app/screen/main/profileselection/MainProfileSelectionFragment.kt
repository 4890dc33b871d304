/*
 * Shows a panel that slides down over a dimmed background and offers either a switch to another
 * account or registration of a missing account type. When the view is created, the presenter loads
 * the accounts and calls one show method, which rebinds the content click to a presenter handler.
 * That handler calls back an invoke method, which forwards the choice to the host through
 * MainProfileSelectionFragmentListener. A click on the root view reports a cancel.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.ViewMainProfileSelectionBinding
import javax.inject.Inject

class MainProfileSelectionFragment : BaseFragment(), MainProfileSelectionContract.View {

    /**
     * Implemented by the host context; onAttach keeps it only if the context implements it,
     * otherwise choices go nowhere.
     */
    interface MainProfileSelectionFragmentListener {
        fun cancelSelected()
        fun switchAccountSelected(account: Account)
        fun privateRegistrationSelected()
        fun businessRegistrationSelected()
    }

    interface HideListener {
        fun hidingCompleted()
    }

    private lateinit var binding: ViewMainProfileSelectionBinding

    private var listener: MainProfileSelectionFragmentListener? = null

    private var isShowing: Boolean = false

    /**
     * Makes show and hide return false while an animation runs, so they never overlap; only the
     * content animator's end callback clears it.
     */
    private var isAnimating = false

    @Inject
    lateinit var presenter: MainProfileSelectionContract.Presenter

    companion object {
        private const val TAG = "MainProfileSelectionFragment"
        fun newInstance(): MainProfileSelectionFragment {
            return MainProfileSelectionFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainProfileSelectionFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewMainProfileSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the presenter starts its account load, which drives one of the show methods.
        presenter.viewCreated(this)
        // Posted so the first show runs after layout, once the content height used as the slide
        // distance is known.
        view.post {
            view.isVisible = true
            show()
        }
        view.setOnClickListener {
            listener?.cancelSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns true only when the slide-in started; false if there is no view or an animation is
     * still running.
     */
    fun show(): Boolean {
        if (view == null) return false
        if (isAnimating) return false
        isAnimating = true
        isShowing = true
        view?.isVisible = true
        ObjectAnimator.ofFloat(binding.mainProfileSelectionBackground, View.ALPHA, 0.0f, 0.5f).start()
        // Slides the content from one full height above its place down to 0, e.g. a 300 px panel
        // moves from -300 to 0.
        val animator =  ObjectAnimator.ofFloat(binding.mainProfileSelectionContent,  View.TRANSLATION_Y, -binding.mainProfileSelectionContent.height.toFloat(), 0f)
        animator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()

        return true
    }
    /**
     * Mirror of show: the background fades from 0.5 to 0 and the content slides up by its height;
     * the listener passed here, not the host listener, is told at the end.
     */
    fun hide(listener: HideListener): Boolean {
        if (view == null) return false
        if (isAnimating) return false
        isAnimating = true
        isShowing = false
        ObjectAnimator.ofFloat(binding.mainProfileSelectionBackground, View.ALPHA, 0.5f, 0.0f).start()
        val animator = ObjectAnimator.ofFloat(binding.mainProfileSelectionContent, View.TRANSLATION_Y, 0f, -binding.mainProfileSelectionContent.height.toFloat())
        animator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is null if it was destroyed during the animation; then only the flag
                // and callback run.
                view?.isInvisible = true
                isAnimating = false
                listener.hidingCompleted()
            }
        })
        animator.start()
        return true
    }

    override fun showLoading() {
        binding.profileLoadingProgress.isVisible = true
    }

    override fun hideLoading() {
        binding.profileLoadingProgress.isGone = true
    }

    override fun showBusinessRegistrationView() {
        CLog.i(TAG, "showBusinessRegistrationView", "enter")
        // Runs before the context check, so without a context only this step takes effect and the
        // text and click handler stay unchanged.
        binding.profileView.isGone = true
        val context = context ?: return
        binding.profileSelectionText.setTextColor(ContextCompat.getColor(context, R.color.color_black))
        binding.profileSelectionText.setText(R.string.main_account_selection_introduce_business)
        binding.profileSelectionText.gravity = Gravity.CENTER
        // Replaces any earlier content click handler; the tap goes to the presenter and back to
        // invokeBusinessRegistration.
        binding.mainProfileSelectionContent.setOnClickListener {
            presenter.businessRegistrationPressed()
        }

    }

    /**
     * Changes only the text and click handler, keeping the row visibility, text color and gravity
     * as they were.
     */
    override fun showPrivateRegistrationView() {
        CLog.i(TAG, "showPrivateRegistrationView", "enter")
        binding.profileSelectionText.setText(R.string.main_account_selection_register_as_private)
        binding.mainProfileSelectionContent.setOnClickListener {
            presenter.privateRegistrationPressed()
        }
    }

    override fun showAccountSelection(newAccount: Account) {
        CLog.i(TAG, "showAccountSelection","enter")
        // Without a context nothing here changes, not even the row visibility.
        val context = context ?: return
        binding.profileView.isVisible = true
        binding.profileSelectionText.gravity = Gravity.CENTER_VERTICAL
        binding.profileSelectionText.setTextColor(ContextCompat.getColor(context, R.color.color_2))
        if (newAccount.type == Account.AccountType.Private) {
            binding.profileSelectionText.setText(R.string.main_account_selection_switch_to_private)
        } else {
            binding.profileSelectionText.setText(R.string.main_account_selection_switch_to_business)
        }
        binding.mainProfileSelectionContent.setOnClickListener {
            presenter.switchProfileSelected(newAccount)
        }
    }



    override fun invokePrivateRegistration(){
        CLog.i(TAG, "invokePrivateRegistration", "enter")
        listener?.privateRegistrationSelected()
    }

    override fun invokeBusinessRegistration(){
        CLog.i(TAG, "invokeBusinessRegistration", "enter")
        listener?.businessRegistrationSelected()
    }

    override fun invokeAccountSwitching(newAccount: Account){
        CLog.i(TAG, "invokeAccountSwitching", "enter")
        listener?.switchAccountSelected(newAccount)
    }

    override fun showErrorMessage(error: OpError) { }
}
