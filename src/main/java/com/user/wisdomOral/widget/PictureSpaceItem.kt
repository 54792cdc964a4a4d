/*
 * A row of three photo slots, each an image paired with a delete button from the inflated layout.
 * Tapping an empty slot remembers that slot and asks the listener for a photo, which later arrives
 * through setData and is drawn into the remembered slot. Tapping a filled slot opens its photo in
 * a viewer. Each slot's tag holds its LocalPhoto and is the only filled-or-empty flag, which
 * click, delete and removeData all read.
 */
package com.user.wisdomOral.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.LocalPhoto
import com.user.wisdomOral.databinding.ViewPictureSpaceBinding
import com.user.wisdomOral.util.ImageLoaderUtil

@SuppressLint("RestrictedApi")
class PictureSpaceItem : LinearLayout {
    /**
     * The slot last tapped while empty, with its delete button; it stays set after the slot is
     * filled, and setData and removeData act only on this pair.
     */
    private var selectedDe: View? = null
    private var selectedImg: ImageView? = null
    var onItemClickListener: OnItemClickListener? = null
    private lateinit var binding: ViewPictureSpaceBinding
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(
        context,
        attributeSet,
        defStyleInt
    ) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun init(context: Context) {
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        binding = ViewPictureSpaceBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivImg1.setOnClickListener {
            onClick(it, binding.ivDelete1)
        }
        binding.ivImg2.setOnClickListener {
            onClick(it, binding.ivDelete2)
        }
        binding.ivImg3.setOnClickListener {
            onClick(it, binding.ivDelete3)
        }
        binding.ivDelete1.setOnClickListener {
            onDelete(binding.ivImg1, it)
        }
        binding.ivDelete2.setOnClickListener {
            onDelete(binding.ivImg2, it)
        }
        binding.ivDelete3.setOnClickListener {
            onDelete(binding.ivImg3, it)
        }
    }

    private fun onClick(view: View, delete: View) {

        // A null tag marks an empty slot: the tap is handed to the listener to pick a photo
        // instead of opening a viewer.
        if (view.tag == null) {
            this.selectedImg = view as ImageView
            this.selectedDe = delete
            onItemClickListener?.onClick(view)
        } else {
            val photo = view.tag as LocalPhoto
            openData(photo.uri)
        }

    }

    private fun onDelete(view: ImageView, delete: View) {
        delete.visibility = GONE
        // The listener hears about a removal only if the slot held a photo; the reset below then
        // makes the next tap request a new one.
        if (view.tag != null) {
            onItemClickListener?.onDelete((view.tag as LocalPhoto).path)
        }
        view.setImageResource(R.drawable.icon_picadd)
        view.tag = null
    }

    private fun openData(uri: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // setDataAndType replaces the media-store data given above, so the viewer opens this
        // photo's uri.
        intent.setDataAndType(uri, "image/*")
        context.startActivity(intent)
    }

    fun removeData(path: String) {
        // Only the remembered slot is cleared, and only when its photo path equals path; the same
        // photo in another slot is left.
        if (selectedImg != null && selectedImg!!.tag != null && (selectedImg!!.tag as LocalPhoto).path == path) {
            selectedImg?.setImageResource(R.drawable.icon_picadd)
            selectedImg?.tag = null
            selectedDe?.visibility = GONE
        }
    }

    fun setData(photo: LocalPhoto) {
        // Does nothing until an empty slot has been tapped; a second call without a new tap
        // overwrites the same slot.
        if (selectedImg != null) {
            ImageLoaderUtil.displayRoundImage(photo.path, selectedImg!!, radius = 8)
            selectedDe?.visibility = VISIBLE
            selectedImg!!.tag = photo
        }
    }

    interface OnItemClickListener {
        fun onClick(img: View)
        fun onDelete(path: String)
    }
}
