/*
 * Lists AuthorInfo items with load-more support. Each row shows the name, label and department, a
 * rounded avatar with a default image on load failure, a follow button and a follower count.
 * setList marks every author in the incoming collection as followed before passing it to the base
 * adapter, so a full replacement renders every button in the followed state. Items added through
 * other methods keep their own focus value.
 */
package com.user.wisdomOral.adapter

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.umeng.socialize.utils.DeviceConfigInternal
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.AuthorInfo
import ynby.mvvm.core.ext.dpToPx

class AuthorAdapter(layoutResId: Int = R.layout.item_author): BaseQuickAdapter<AuthorInfo, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun setList(collection: Collection<AuthorInfo>?) {
        collection?.forEach {
            it.focus = true
        }
        super.setList(collection)
    }

    override fun convert(holder: BaseViewHolder, item: AuthorInfo) {
        holder.setText(R.id.tv_dname, item.name)
        // Label and department are joined by two spaces.
        holder.setText(R.id.tv_author_info,item.label + "  "+ item.departmentName )

        Glide.with(context)
            .load(item.icon)
            .error(R.drawable.ic_default_avator)
            .apply(RequestOptions().transform(CenterCrop(),RoundedCorners(context.dpToPx(8))))
            .into(holder.getView<ImageView>(R.id.iv_user))
        val mtBtn = holder.getView<MaterialButton>(R.id.tv_focus)
        mtBtn.text = if(item.focus) "已关注" else "关注"
        // The tint is set only from API 23, where Resources.getColorStateList accepts a theme; on
        // older versions the button keeps the tint from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            mtBtn.backgroundTintList = if(item.focus) context.resources.getColorStateList( R.color.white,DeviceConfigInternal.context?.theme) else context.resources.getColorStateList(R.color.theme_color,DeviceConfigInternal.context?.theme)
        }
        // Only the count sits inside the font tag, so Html.fromHtml styles just the number and
        // leaves the prefix plain.
        val htmlText = "粉丝数 <font color = '#20C0C3'>" +item.focusCnt+ "</font>"
        // From API 24 fromHtml takes a mode flag; legacy mode matches the single-argument form
        // used on older versions.
        val nums = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
        holder.setText(R.id.num_tv,nums)
        // The cast requires num_tv's background in the layout to be a GradientDrawable; any other
        // drawable throws ClassCastException on bind.
        val bgd = holder.getView<TextView>(R.id.num_tv).background
        (bgd as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.main_bg_green_light))
    }
}
