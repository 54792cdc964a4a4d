/*
 * Lists LocalPhoto slots for editing. A slot with no path hides its delete button and shows an
 * upload prompt; a slot with a path shows a change prompt. Both load the path as a rounded image
 * with radius 8 and a loading drawable. indexOfPath finds a slot by exact path match.
 */
package com.user.wisdomOral.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.LocalPhoto
import com.user.wisdomOral.util.ImageLoaderUtil

class PhotoEditListAdapter(layoutResId: Int = R.layout.item_photo_edit) : BaseQuickAdapter<LocalPhoto, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: LocalPhoto) {
        val ivDelete = holder.getView<View>(R.id.iv_delete)
        ivDelete.visibility = if (item.path.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoaderUtil.displayRoundImage(item.path, holder.getView(R.id.iv_image), 8, R.drawable.loading)
        holder.getView<TextView>(R.id.tvTitle).text = if (item.path.isNullOrEmpty()) {
            "点击上传图片"
        } else {
            "点击更换图片"
        }
    }

    fun indexOfPath(path: String): Int {
        data.forEachIndexed { index, localPhoto ->
            if (localPhoto.path == path) {
                return index
            }
        }
        // When no slot matches, 100 is returned.
        return 100
    }
}
