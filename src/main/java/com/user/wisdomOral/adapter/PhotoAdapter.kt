/*
 * Shows each FileImgDto as a thumbnail, with an error drawable if loading fails. Tapping a
 * thumbnail opens a full-screen viewer over the URLs of every item in the list. The click listener
 * is set again on every bind and reads holder.layoutPosition only at click time, so the viewer
 * opens at the row's current position.
 */
package com.user.wisdomOral.adapter

import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.FileImgDto
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class PhotoAdapter(@LayoutRes layoutResId: Int = R.layout.item_photo) : BaseQuickAdapter<FileImgDto, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: FileImgDto) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        Glide.with(ivPhoto).load(item.url).error(R.drawable.loading).into(ivPhoto)
        ivPhoto.setOnClickListener {
            val current = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if ((current - it.getLongTag()) > 800 || it is Checkable) {
                // The click time is stored as a tag on the view itself, so the throttle works per
                // thumbnail. A Checkable view skips the time check.
                it.setLongTag(current)
                data.map { img -> ImageViewerHelper.ImageInfo(img.url) }.run {
                    context?.let { ctx ->
                        ImageViewerHelper.showImages(ctx, null, this, holder.layoutPosition)
                    }
                }
            }
        }
    }
}
