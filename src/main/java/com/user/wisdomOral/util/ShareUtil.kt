/*
 * Opens a share panel from an Activity in two ways: a text share offered to WEIXIN, WEIXIN_CIRCLE
 * and QQ, and an article shared as a web link card offered to the first two only. Both build a
 * ShareAction and attach a listener that shows a toast on result, error or cancel and does nothing
 * on start. They call open() last, so the panel is shown only after the content, the targets and
 * the callback are set.
 */
package com.user.wisdomOral.util

import android.app.Activity
import com.umeng.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.user.wisdomOral.App
import com.user.wisdomOral.bean.Article
import ynby.mvvm.core.ext.showToast

fun share(activity: Activity, title: String = activity.getString(R.string.app_name), text: String) {
    ShareAction(activity)
        .withText("hello")
        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
        .setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onResult(platform: SHARE_MEDIA) {
                activity.showToast("成功")
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                activity.showToast("失败")
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                activity.showToast("取消")
            }

        })
        .open()
}

fun shareArticle(activity: Activity, article: Article) {
    // The link joins the getHost result with the article id, the article type, a fixed 0 segment
    // and the current user's id, so each user who shares gets a different link.
    val url = String.format(
        "%soral/oral-app-health/article/page/%s/%s/0/%s/share",
        Utils.getHost(),
        article.id,
        article.type,
        App.CURRENT_USER.userId
    )
    val action = ShareAction(activity)
    val web = UMWeb(url)
    web.title = article.title
    web.setThumb(UMImage(activity, article.coverUrl))
    web.setDescription(article.title)
    action.withMedia(web)
        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        .setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onResult(platform: SHARE_MEDIA) {
                activity.showToast("成功")
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                activity.showToast("失败")
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                activity.showToast("取消")
            }

        })
        .open()
}
