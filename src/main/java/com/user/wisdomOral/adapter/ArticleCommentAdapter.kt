/*
 * Binds ArticleComment items in a two-layout list with load-more support, choosing the layout by
 * itemType. Both types show the commenter's circular avatar, nickname, content and like count. The
 * count is hidden at zero, and the like icon switches between two drawables depending on whether
 * the count is positive. Type 2 can also show one nested comment, taken from the first entry of
 * childComments, with a fixed suffix after its nickname.
 */
package com.user.wisdomOral.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.ArticleComment

class ArticleCommentAdapter: BaseMultiItemQuickAdapter<ArticleComment, BaseViewHolder>(), LoadMoreModule {

    /**
     * Type 2 maps to item_comments and type 1 to item_parents_comments, so every view id used in
     * convert must exist in the layout of its matching type.
     */
    init {
        addItemType(2, R.layout.item_comments)
        addItemType(1, R.layout.item_parents_comments)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleComment) {
        when(item.itemType){
            2->{
                Glide.with(context).load(item.userInfo.icon).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_user))
                holder.setText(R.id.tv_nick,item.userInfo.nickname)
                holder.setText(R.id.tv_favoriteCnt,item.favoriteCnt.toString())
                // setVisible hides the view but keeps its space, so a zero count does not change
                // the row's size.
                holder.setVisible(R.id.tv_favoriteCnt,item.favoriteCnt > 0)
                holder.setImageDrawable(R.id.iv_dz,ContextCompat.getDrawable(context,if(item.favoriteCnt > 0) R.drawable.red_favorite else R.drawable.favorate))
                holder.setText(R.id.tv_comment_content, item.content)

                // Only the first child comment is bound, however many the list holds.
                if(item.childComments != null){
                    val childComment = item.childComments!![0]
                    holder.setImageDrawable(R.id.iv_comment_parent_dz, ContextCompat.getDrawable(context,if(childComment.favoriteCnt > 0) R.drawable.red_favorite else R.drawable.favorate))
                    Glide.with(context).load(childComment.userInfo.icon).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_user_parent))
                    // The nested comment's nickname gets the fixed full-width-parenthesised suffix
                    // appended.
                    holder.setText(R.id.tv_title_parent,childComment.userInfo.nickname + "（作者）")
                    holder.setText(R.id.tv_parent_zan,childComment.favoriteCnt.toString())
                    holder.setVisible(R.id.tv_parent_zan,childComment.favoriteCnt > 0)
                    holder.setText(R.id.tv_parent_content,childComment.content)
                }
            }
            1->{
                Glide.with(context).load(item.userInfo.icon).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_user))
                holder.setText(R.id.tv_dname,item.userInfo.nickname)
                holder.setText(R.id.tv_favoriteCnt,item.favoriteCnt.toString())
                holder.setVisible(R.id.tv_favoriteCnt,item.favoriteCnt > 0)
                holder.setText(R.id.tv_comment_text,item.content)
                holder.setImageDrawable(R.id.iv_dz,ContextCompat.getDrawable(context,if(item.favoriteCnt > 0) R.drawable.red_favorite else R.drawable.favorate))
            }
        }
    }
}
