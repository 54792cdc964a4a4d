/*
 * Binds Article items in a two-layout list with load-more support, picking the layout from each
 * item's itemType. Both layouts show the author's avatar cropped to a circle, the name, the label
 * and department, the title, the read count and the creation time. They differ only in which view
 * shows the cover and how it is transformed.
 */
package com.user.wisdomOral.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.util.Utils

class ArticleAdapter : BaseMultiItemQuickAdapter<Article,BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(1,R.layout.item_article)
        addItemType(2,R.layout.item_case)
    }

    override fun convert(holder: BaseViewHolder, item: Article) {
        // Types other than 1 and 2 match no branch of this when, so no data is bound for them.
        when(item.itemType){
            1->{
                //医生头像
                Glide.with(context).load(item.authorInfo.icon).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_dicon))
                //文章内容
                holder.setText(R.id.tv_dname,item.authorInfo.name)
                // Label and department are joined by one space, e.g. label "A" and department "B"
                // give "A B".
                holder.setText(R.id.tv_dinfo,item.authorInfo.label+" "+item.authorInfo.departmentName)
                // The corner radius is 8 dp converted to pixels, so it stays the same physical
                // size on screens of any density.
                Glide.with(context).load(item.coverUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dip2px(context,8f)))).into(holder.getView<ImageView>(R.id.iv_article))
                holder.setText(R.id.tv_article_title,item.title)
                holder.setText(R.id.tv_read_count,item.readCnt.toString())
                holder.setText(R.id.tv_time,item.gmtCreate)
            }
            2->{
                //医生头像
                Glide.with(context).load(item.authorInfo.icon).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_dicon))
                holder.setText(R.id.tv_dname,item.authorInfo.name)
                holder.setText(R.id.tv_dinfo,item.authorInfo.label+" "+item.authorInfo.departmentName)
                holder.setText(R.id.tv_article_title,item.title)
                holder.setText(R.id.tv_read_count,item.readCnt.toString())
                holder.setText(R.id.tv_time,item.gmtCreate)
                // Unlike type 1, the cover is center-cropped first and then rounded, so the image
                // fills the view and the corners are cut from the cropped bitmap.
                Glide.with(context).load(item.coverUrl).apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(Utils.dip2px(context,8f))))).into(holder.getView<ImageView>(R.id.iv_case))
            }
        }

    }
}
