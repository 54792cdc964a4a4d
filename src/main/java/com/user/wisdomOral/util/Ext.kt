/*
 * Gathers top-level helpers for activities, fragments, strings and ints. Most turn numeric or
 * string codes into Chinese display text through when tables, and relation labels map both ways
 * through arrayMemberString. Others start work or screens: updateApk hands version data to
 * DownloadManager, startActivityByUri picks a screen by the link's path, and
 * gotoNavigationActivity returns to the main screen. The viewBinding helpers build a binding
 * lazily; in an activity the first read inflates it and sets it as the content view.
 */
package com.user.wisdomOral.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ArticleVideoDetailActivity
import com.user.wisdomOral.activity.BrowserActivity
import com.user.wisdomOral.activity.CouponReceiveActivity
import com.user.wisdomOral.activity.DoctorListActivity
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.activity.QuestionnaireActivity
import com.user.wisdomOral.bean.ActivityPathEnum
import com.user.wisdomOral.bean.CouponType
import com.user.wisdomOral.bean.UpdateVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.ext.showToast

/**
 * 更新apk
 */
fun AppCompatActivity.updateApk(version: UpdateVersion?, showNewerToast: Boolean = false) {
    // A null version or an empty download address means there is nothing to install; the toast
    // shows only when the caller asked for it.
    if (version == null || version.downloadAddress.isNullOrEmpty()) {
        if (showNewerToast) {
            this.showToast("当前已经是最新版本")
        }
        return
    }
    // Runs inside the activity's lifecycle scope on the main dispatcher, so the work is tied to
    // this activity.
    lifecycleScope.launch(Dispatchers.Main) {
        // Only the forced flag depends on the version (version.must); every other setting is the
        // same on each call.
        val updateConfiguration = UpdateConfiguration().setEnableLog(true)
            .setForcedUpgrade(version.must)
            .setShowNotification(true)
            .setNotifyId(-1)
            .setUsePlatform(true)
            .setShowBgdToast(true)
        // The version's address, inner version code, name, MD5 and description are passed on as
        // they are; the APK name is fixed.
        DownloadManager.getInstance(this@updateApk)
            .setApkName("wisdomOral.apk").setApkUrl(version.downloadAddress)
            .setShowNewerToast(showNewerToast)
            .setConfiguration(updateConfiguration)
            .setApkVersionCode(version.innerVersion)
            .setApkVersionName(version.version)
            .setSmallIcon(R.drawable.ic_logo)
            .setApkMD5(version.md5sum)
            .setApkDescription(version.featureDesc)
            .download()
    }
}


/**
 * 约定关系
 */
val arrayMemberString = arrayOf("本人", "父母", "子女", "夫妻", "亲属", "朋友")

/**
 * Codes "1" to "3" give morning, noon and evening; any other string gives "".
 */
fun String.getToTimePhase(): String {
    return when (this) {
        "1" -> "早上"
        "2" -> "中午"
        "3" -> "晚上"
        else -> ""
    }
}

/**
 * When a dash is present, parts 1 and 2 of the split become month and day, so "a-3-9" gives
 * "3月9日". This needs at least two dashes. A string with no dash gives "".
 */
fun String.getToChinaDate(): String {
    return if (this.contains("-")) {
        val split = this.split("-")
        split[1]+"月"+split[2]+"日"
    }else {
        ""
    }
}

/**
 * 转换关系
 */
fun getToRelationType(relationType: Int): String {
    // 13 is the code for "其他". Codes 0 to 5 index arrayMemberString, and codes from 6 up also fall
    // back to "其他".
    return when (relationType) {
        13 -> "其他"
        else -> {
            if (relationType < arrayMemberString.size)
                arrayMemberString[relationType]
            else "其他"
        }
    }
}

/**
 * 转换关系
 */
fun String.getToRelationType(): Int {
    // This is the reverse of getToRelationType(Int). Unknown text gives -1 from indexOf. Every
    // "其他" maps to 13, so a code such as 7 comes back as 13.
    return if (this == "其他") {
        13
    } else {
        arrayMemberString.asList().indexOf(this)
    }
}


/**
 * Colours are #AARRGGBB strings with alpha 0D. Codes other than "2" and "3" get the third tint.
 */
fun String.getToColor(): String {
     return  when (this) {
        "2" -> {
            "#0DFF832A"
        }
        "3" -> {
            "#0D008CFF"
        }
        else -> {
            "#0D07B9BD"
        }
    }
}

/**
 * 转换性别
 */
fun getToGender(sex: Int): String {
    return when (sex) {
        0 -> "男"
        1 -> "女"
        else -> "未知"
    }
}

/**
 * 转换检测类型
 */
fun getToQuestType(type: Int): String {
    return when (type) {
       0-> "问卷检测"
        1-> "AI检测"
        2-> "问卷检测+AI检测"
        else -> ""
    }
}


/**
 * Any code other than "2", "3" or "5", including unknown ones, is shown as a plain image-text
 * consult.
 */
fun String.getToInquiryType(): String {
    return when (this) {
        "2" -> "语音咨询"
        "3" -> "视频咨询"
        "5" -> "图文咨询(快速咨询)"
        else -> "图文咨询"
    }
}

/**
 * "0" and "12" both mean cancelled, and "5" and "6" both mean waiting to start. Unlisted codes
 * give "".
 */
fun String.getToInquiryStatus(): String {
    return when (this) {
        "0" -> "已取消"
        "1" -> "已付款"
        "4" -> "待支付"
        "5", "6" -> "待开始"
        "7" -> "待评价"
        "10" -> "待确认"
        "11" -> "进行中"
        "12" -> "已取消"
        "13" -> "已完成"
        else -> ""
    }
}


/**
 * The branches compare against CouponType's type values in order; other ints give "".
 */
fun Int.getToCouponType(): String {
    return when (this) {
        CouponType.FULL_MINUS.type -> "满减券"
        CouponType.FULL_FOLD.type -> "满折券"
        CouponType.DEDUCTION.type -> "抵扣券"
        else -> ""
    }
}

/**
 * Only the length is checked, so any 11-character string passes.
 */
fun String.isPhoneNum(): Boolean {
    return this.length == 11
}

/**
 * 将Activity 和 viewbinding绑定
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The first read inflates with the activity's layoutInflater and calls setContentView as a
        // side effect. Read the binding in onCreate before using any view.
        bindingInflater.invoke(layoutInflater).apply {
            setContentView(root)
        }
    }

/**
 * 将Fragment 和 viewbinding绑定
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Opens the screen an inner link names by its path (ActivityPathEnum), with the id or encryptStr it
 * carries as a query parameter. A link from outside the app receives a coupon at once.
 */
fun Activity.startActivityByUri(uri: Uri, fromOutside: Boolean = false) {
    // A missing id becomes "", so the article URL and the video screen still receive an empty id.
    val id = uri.getQueryParameter("id").orEmpty()
    // A path that matches no ActivityPathEnum entry opens nothing.
    when (uri.path) {
        ActivityPathEnum.ARTICLE_TEXT.path ->
            BrowserActivity.start(this, Utils.getHost() + "oral/oral-app-health/article/page/$id/1/detail", null, id)
        ActivityPathEnum.ARTICLE_VIDEO.path -> ArticleVideoDetailActivity.start(id, this)
        ActivityPathEnum.DOCTOR_LIST.path -> startActivity(Intent(this, DoctorListActivity::class.java))
        ActivityPathEnum.HEALTH_CHECK.path -> startActivity(
            Intent(this, QuestionnaireActivity::class.java).putExtra("Returnable", true)
        )
        // The url query parameter goes through as it is and may be null.
        ActivityPathEnum.AI_INQUIRY.path -> BrowserActivity.start(this, uri.getQueryParameter("url"))
        ActivityPathEnum.COUPON_ACTIVITY.path ->
            CouponReceiveActivity.start(uri.getQueryParameter("encryptStr").orEmpty(), this, fromOutside)
    }
}

/**
 * Back to the main screen on tab pos; scrollBottom asks the Health page to scroll to its end.
 */
fun Activity.gotoNavigationActivity(pos: String = "0", scrollBottom: Boolean = false) {
    // pos travels as a String extra, and the default "0" selects the first tab.
    startActivity(
        Intent(this, NavigationActivity::class.java)
            .putExtra("pos", pos)
            .putExtra("scrollBottom", scrollBottom)
    )
}
