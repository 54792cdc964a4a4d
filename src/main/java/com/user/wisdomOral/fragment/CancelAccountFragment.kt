/*
 * Full-screen confirmation dialog. The negative button only closes it, and the positive button
 * closes it and then runs the listener passed at construction.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.user.wisdomOral.R
import com.user.wisdomOral.databinding.FragmentCancelAccountBinding

class CancelAccountFragment(private val positiveListener: View.OnClickListener) : DialogFragment() {

    /**
     * The framework recreates fragments through this no-argument constructor, so after recreation
     * the positive button only dismisses.
     */
    constructor() : this(View.OnClickListener { })

    private var binding: FragmentCancelAccountBinding? = null

    private var pendingListener: View.OnClickListener? = null

    private val vb: FragmentCancelAccountBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_AlertDialog_Action)
        // Copied when the fragment is created, and the click handler reads this copy.
        pendingListener = positiveListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelAccountBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so sizing happens here; the transparent
        // background leaves only the layout's own views visible.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.negativeBtn.setOnClickListener {
            dismiss()
        }
        vb.positiveBtn.setOnClickListener {
            // Because dismissal comes first, the listener runs after the dialog has started
            // closing.
            dismiss()
            pendingListener?.onClick(it)
        }
    }
}
