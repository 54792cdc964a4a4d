/*
 * Full-screen dialog with a negative and a positive button. Each button closes the dialog and then
 * runs the matching listener given to the constructor. The listeners are copied into nullable
 * fields in onCreate, the view is inflated in onCreateView, the buttons are wired in
 * onViewCreated, and the window is resized in onStart.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.user.wisdomOral.R
import com.user.wisdomOral.databinding.FragmentGoEvaluationBinding

/**
 * @description  去评价
 */
class GoEvaluationFragment(
    private val negativeListener: View.OnClickListener,
    private val positiveListener: View.OnClickListener
) : DialogFragment() {

    /**
     * No-argument constructor of the kind the framework needs to recreate a fragment; it supplies
     * listeners that do nothing.
     */
    constructor() : this(View.OnClickListener { }, View.OnClickListener { })

    private var binding: FragmentGoEvaluationBinding? = null
    private var positiveCallback: View.OnClickListener? = null
    private var negativeCallback: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MaterialDialogSheet)
        negativeCallback = negativeListener
        positiveCallback = positiveListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoEvaluationBinding.inflate(inflater, container, false)
        // binding is assigned just above, so the !! here and in onViewCreated holds once
        // onCreateView has run.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background together with match-parent width and height lets the
            // inflated layout cover the whole screen.
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            negativeBtn.setOnClickListener { v ->
                dismiss()
                negativeCallback?.onClick(v)
            }

            positiveBtn.setOnClickListener { v ->
                dismiss()
                positiveCallback?.onClick(v)
            }
        }
    }

}
