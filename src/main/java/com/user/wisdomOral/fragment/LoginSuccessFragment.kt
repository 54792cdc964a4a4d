/*
 * Shows a full-screen login dialog that tapping outside cannot close. It has two buttons. Each one
 * dismisses the dialog, opens NavigationActivity in its own way and then passes the tapped view to
 * a listener supplied by the caller. The listener arrives through the constructor and is copied
 * into mOnClickListener in onCreate, before any button can be tapped.
 */
package com.user.wisdomOral.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.databinding.FragmentLoginSuccessBinding
import com.user.wisdomOral.util.gotoNavigationActivity

/**
 * A simple [Fragment] subclass.
 * 登录成功弹窗
 */
class LoginSuccessFragment(private val onClickListener: View.OnClickListener) : DialogFragment() {

    /**
     * Gives the framework a no-argument constructor for recreating the fragment; a dialog
     * recreated this way reports clicks to an empty listener.
     */
    constructor() : this(View.OnClickListener { })

    private var _binding: FragmentLoginSuccessBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mOnClickListener: View.OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.DialogNoFull)
        // The constructor value is copied here because later button handlers read the lateinit
        // field, which must be set before any click.
        this.mOnClickListener = onClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false //禁止点击空白取消弹窗
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.negativeBtn.setOnClickListener(::onNegativeClick)
        binding.positiveBtn.setOnClickListener(::onPositiveClick)
    }

    /**
     * 进行订单问诊
     * @param view View
     */
    private fun onNegativeClick(view: View){
        dismiss()
        val intent = Intent(activity, NavigationActivity::class.java)
        // Starts NavigationActivity with no extras, unlike onPositiveClick.
        startActivity(intent)
        // Runs after the dialog is dismissed and the activity is started, so the caller sees the
        // click last.
        mOnClickListener.onClick(view)
    }

    /**
     * 主页问诊
     * @param view View
     */
    private fun onPositiveClick(view: View){
        dismiss()
        activity?.gotoNavigationActivity("1", true)
        // Forwards the click after navigation, in the same order as the negative button.
        mOnClickListener.onClick(view)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // The transparent background and MATCH_PARENT size let the layout fill the screen. This is
        // done in onStart because the dialog's window exists by then.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wl = window?.attributes
        wl?.height = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = wl
    }
}
