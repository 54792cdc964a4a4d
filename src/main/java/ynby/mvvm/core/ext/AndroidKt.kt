/*
 * Standalone Context and View helpers: a runtime permission check, dp-to-pixel conversion, a Long
 * stored in a View tag, opening a URL through an ACTION_VIEW intent, and copying plain text to the
 * clipboard.
 */
package ynby.mvvm.core.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 检测权限
 */
fun hasPermissions(context: Context, permissionList: Array<String>): Boolean {
    //小于23直接true
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // Below API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        return true
    }
    // Stops at the first permission not granted; an empty array yields true.
    permissionList.forEach {
        if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}




/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5
 * + 0.5 = 28.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()


fun View.viewDpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Shared key so setLongTag and getLongTag use the same keyed tag slot.
 */
private const val LONG_TAG_KEY = 1766613352

/**
 * 设置 Long 类型 Tag
 */
fun <T : View> T.setLongTag(value: Long) {
    setTag(LONG_TAG_KEY, value)
}

/**
 * 获取 Long 类型 Tag
 */
fun <T : View> T.getLongTag(): Long {
    // Gives 0 when no tag is set or the stored value is not a Long.
    return (getTag(LONG_TAG_KEY) as? Long) ?: 0
}


fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}


fun Context.copyToClipboard(text: CharSequence?, label: String?) {
    // Null or empty text leaves the clipboard unchanged.
    if (text.isNullOrEmpty()) return

    // Returns quietly if the service is not a ClipboardManager.
    val clipboardManager =
        applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return

    val clipData = ClipData.newPlainText(label, text)

    clipboardManager.setPrimaryClip(clipData)
}
