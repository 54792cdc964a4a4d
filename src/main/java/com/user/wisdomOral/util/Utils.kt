/*
 * Holds stateless helpers in the Utils companion for screen, keyboard, date, ID-number, network
 * and Bluetooth work. Each call reads only its arguments and system services, and nothing is kept
 * between calls. getHost is the shared piece: getDeviceImageUrl and the share code append paths to
 * its result. The ID-number helpers work on the same 18-character layout, and getBirSex expects
 * input that checkIdentityCode would accept.
 */
package com.user.wisdomOral.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.brush.BrushDataParser
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.ADStructure
import io.rong.imkit.utils.RongUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class Utils {
    companion object{
        /**
         * 关闭软键盘
         */
        fun closeKeyBoard(activity: Activity?, view: View?) {
            // The token comes from the view when the view is attached to a window. Otherwise it
            // comes from the activity's decor view, and the method returns quietly if neither
            // exists. When activity is null, control reaches view!! only through the branch where
            // view has a token, so that assertion holds.
            val token: IBinder =
                if (view == null || view.windowToken == null) {
                    if (activity == null) return
                    val window = activity.window ?: return
                    val decorView = window.peekDecorView() ?: return
                    decorView.windowToken
                } else {
                    view.windowToken
                }
            // The activity's context is used when present, otherwise the view's context.
            val imm = (activity ?: view!!.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 0)
        }

        /**
         * dip转px
         */
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale: Float = context.getResources().getDisplayMetrics().density
            // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 1dp
            // gives 3.125, which becomes 3.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 获取年龄
         */
        fun getAge(birthday: String): String? {
            val curDay: Calendar = Calendar.getInstance()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = DateUtil.stringToDate(birthday) ?: return null
            // Subtracts one while this year's birthday is still ahead. For someone born 15 August,
            // on 10 March the birth month is later, so the age is the year difference minus one.
            // On the birthday itself the day test fails and the full difference is used. Both
            // months come from Calendar, so its zero-based months cancel out.
            val age: Int = if (calendar.get(Calendar.MONTH) >= curDay.get(Calendar.MONTH)
                && (calendar.get(Calendar.MONTH) != curDay.get(Calendar.MONTH)
                        || calendar.get(Calendar.DAY_OF_MONTH) > curDay.get(Calendar.DAY_OF_MONTH))
            ) {
                //不满一年
                curDay.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) - 1
            } else { //满一年
                curDay.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)
            }
            return age.toString()
        }

        /**
         * 由身份证获取生日和性别
         */
        fun getBirSex(id: String): Map<String, String> {
            //生日
            val year: String = id.substring(6, 10)
            // Characters 7 to 14 hold the birth date as yyyyMMdd. Nothing here checks the length
            // or the digits, so shorter or non-numeric input makes substring or toInt throw.
            val month: String = id.substring(10, 12)
            val day: String = id.substring(12, 14)
            val birthday = "$year-$month-$day"
            //性别
            val sexNum: String = id.substring(id.length - 4, id.length - 1)
            // sexNum is the three characters before the last one. An odd value gives M and an even
            // one keeps F, so 123 gives M and 124 gives F.
            var sex = "F"
            if (sexNum.toInt() % 2 != 0) {
                sex = "M"
            }
            //年龄
            val curDay = Calendar.getInstance()
            // Uses the same test as getAge, but month is 1-based here because it comes from the
            // string, so one is added to Calendar's zero-based month.
            val age: String = if (month.toInt() >= curDay.get(Calendar.MONTH) + 1
                && (month.toInt() != curDay.get(Calendar.MONTH) + 1
                        || day.toInt() > curDay.get(Calendar.DAY_OF_MONTH))
            ) {
                //not over one year old
                (curDay.get(Calendar.YEAR) - year.toInt() - 1).toString()
            } else { //满一年
                (curDay.get(Calendar.YEAR) - year.toInt()).toString()
            }
            val map: MutableMap<String, String> = LinkedHashMap()
            map["birthday"] = birthday
            map["age"] = age
            map["sexCode"] = sex
            return map
        }

        /**
         * 获取设备图片 url
         */
        fun getDeviceImageUrl(code: String): String {
            return getHost() + "oral/oral-app-health/nursingPlan/device/" + code + "/load/icon"
        }

        /**
         * 获取服务地址: the web pages' host, the system property oral.webUrl when set, else [address]
         */
        fun getHost(address: String = "https://app.example/"): String {
            val host = System.getProperty("oral.webUrl", address)
            // An empty last path segment means the URL's path is empty or ends in a slash, and
            // then host is returned unchanged. A named last segment, or a host that okhttp cannot
            // parse (null), gets a slash appended.
            val obsUrl: String? =
                host.toHttpUrlOrNull()?.pathSegments?.last()
            return if (obsUrl == "") {
                host
            } else {
                "$host/"
            }
        }

        /**
         * 获取status bar高度
         */
        fun getStatusBarHeightCompat(resources: Resources): Int {
            var result = 0
            // getIdentifier returns 0 when the platform has no status_bar_height dimension, and
            // then a 40dp value converted by RongUtils.dip2px is used.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            result = if (resourceId > 0) {
                resources.getDimensionPixelOffset(resourceId)
            } else RongUtils.dip2px(40f)
            return result
        }

        /**
         * 根据时间段获取背景
         */
        fun getTimePhaseBg(timePhase: String): Int {
            // Phases 1 and 2 pick the morning and noon shapes. Any other code falls through to the
            // night shape.
            return if (timePhase == "1") {
                R.drawable.shape_morning_bg
            } else if (timePhase == "2") {
                R.drawable.shape_noon_bg
            } else R.drawable.shape_night_bg
        }

        /**
         * 根据时间段获取颜色
         */
        fun getTimePhaseColor(timePhase: String): Int {
            return if (timePhase == "1") {
                Color.parseColor("#F2FBFC")
            } else if (timePhase == "2") {
                Color.parseColor("#FFF9F4")
            } else Color.parseColor("#F2F9FF")
        }

        fun isRunForeground(context: Context): Boolean {
            val am = context.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName: String = context.applicationContext
                .packageName
            // A null process list counts as not foreground. Otherwise the result is true only when
            // a process named exactly as the package has IMPORTANCE_FOREGROUND, so processes with
            // suffixed names do not count.
            val runningAppProcessInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses ?: return false
            for (processInfo in runningAppProcessInfos) {
                if (processInfo.processName == packageName
                    && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * 解析广播消息的方法
         */
        fun parseBleADData(advData: ByteArray): List<ADStructure> {
            var AdData = BrushDataParser.bytesToHex(advData)
            val adStructures: MutableList<ADStructure> = ArrayList()
            // The bytes become a hex string with two characters per byte, which is consumed one
            // length-type-value structure at a time. A length of 00 stops parsing, so trailing
            // zero padding yields no entries.
            while (AdData != null && AdData.length != 0) {
                //该段长度
                val length_str = AdData.substring(0, 2)
                if (length_str == "00") {
                    break
                }
                val length = length_str.toInt(16)
                // The length byte counts the type and value bytes, so the structure spans length+1
                // bytes, doubled for hex. A length of 02 gives 6 characters, with the type in
                // characters 2-3 and a one-byte value in 4-5.
                val pos_temp = (length + 1) * 2
                val ad_str = AdData.substring(0, pos_temp)
                AdData = AdData.substring(pos_temp, AdData.length)
                //AD Type
                val type = "0x" + ad_str.substring(2, 4).uppercase()
                //AD值
                val value = "0x" + ad_str.substring(4, ad_str.length).uppercase()
                adStructures.add(ADStructure(length, type, value))
            }
            return adStructures
        }

        /**
         * 身份证校验
         * 18位
         */
        fun checkIdentityCode(identityCode: String): Boolean {
            if (identityCode.isBlank()) return false
            if (identityCode.length != 18) return false
            if (!identityCode.matches(Regex("\\d{17}(\\d|x|X)\$"))) return false
            val now = Date()
            val sdf = SimpleDateFormat("yyyyMMdd")
            val nowDateString = sdf.format(now)
            val nowDate = nowDateString.substring(0, 4).toInt()
            val birthYear = identityCode.substring(6, 10).toInt() in 1900..nowDate
            val birthMonth = identityCode.substring(10, 12).toInt() in 1..12
            // Day is checked only against 1..31, so a day past the end of its month still passes.
            val birthDay = identityCode.substring(12, 14).toInt() in 1..31
            if (!birthYear || !birthMonth || !birthDay) return false
            // Only the first 17 characters become digits. Slot 17 is filled with 0 and the loop
            // below never reads it.
            val id17 = IntArray(18) {
                if (it < identityCode.length - 1) {
                    identityCode[it] - '0'
                } else {
                    0
                }
            }
            val idCheckFactor = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            var i = 0
            // Each of the first 17 digits is multiplied by the weight at the same position and the
            // products are summed. The sum mod 11 indexes idCheckBit.
            for (index in 0 until 17) {
                i += id17[index] * idCheckFactor[index]
            }
            val idCheckBit = arrayOf("1", "0", "x", "9", "8", "7", "6", "5", "4", "3", "2")

            println(idCheckBit[i % 11])
            // The last character must match that entry, ignoring case. A sum of 100 gives index 1
            // and expects 0, and a sum of 101 gives index 2 and expects x or X.
            return idCheckBit[i % 11].equals(identityCode.substring(17), ignoreCase = true)
        }
    }
}
