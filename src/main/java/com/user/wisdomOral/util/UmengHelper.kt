/*
 * Sends analytics events through MobclickAgent.onEventObject. Each method sends one fixed event id
 * with a map of attributes built from its arguments. Every method except paySuccess adds the
 * current user's id, read from App.CURRENT_USER at call time, so that user must be set before any
 * of them runs. The four home button methods differ only in their event id.
 */
package com.user.wisdomOral.util

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.user.wisdomOral.App
import ynby.mvvm.core.lifecycle.ActivityStack

object UmengHelper {
    /**
     * The from attribute is the simple class name of ActivityStack.getPreviousActivity(), and it
     * is null whenever that call returns null.
     */
    fun onConsultationPage(context: Context) {
        MobclickAgent.onEventObject(
            context,
            "consultation_page",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "from" to ActivityStack.getPreviousActivity()?.javaClass?.simpleName
            )
        )
    }

    /**
     * Works like onConsultationPage but also records toPage under to, so one event id covers every
     * destination in the mall.
     */
    fun onMallPage(context: Context, toPage: String) {
        MobclickAgent.onEventObject(
            context,
            "mall_page",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "from" to ActivityStack.getPreviousActivity()?.javaClass?.simpleName,
                "to" to toPage
            )
        )
    }

    /**
     * star goes into the map as an Int, so the value keeps its numeric type.
     */
    fun doctorStar(context: Context, star: Int, doctorId: String, inquiryId: String) {
        MobclickAgent.onEventObject(
            context,
            "doctor_star",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "star" to star,
                "doctorId" to doctorId,
                "inquiryId" to inquiryId
            )
        )
    }

    /**
     * duration is sent exactly as given, since nothing here converts its unit.
     */
    fun articleBrowseDuration(context: Context, id: String, type: String, duration: Long) {
        MobclickAgent.onEventObject(
            context,
            "article_browse_duration",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "id" to id,
                "type" to type,
                "duration" to duration
            )
        )
    }

    fun loginMode(context: Context, mode: String ) {
        MobclickAgent.onEventObject(
            context,
            "login_mode",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "mode" to mode
            )
        )
    }

    /**
     * Unlike the other events, this one carries no current user id and records the patient
     * argument instead.
     */
    fun paySuccess(context: Context, patient: String, doctorId: String, inquiryId: String,payment:String) {
        MobclickAgent.onEventObject(
            context,
            "pay_success",
            mapOf(
                "patient" to patient,
                "doctorId" to doctorId,
                "inquiryId" to inquiryId,
                "payment" to payment
            )
        )
    }

    fun homeBt1Click(context: Context, name: String) {
        MobclickAgent.onEventObject(
            context,
            "home_click_bt1",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "name" to name
            )
        )
    }

    fun homeBt2Click(context: Context, name: String) {
        MobclickAgent.onEventObject(
            context,
            "home_click_bt2",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "name" to name
            )
        )
    }

    fun homeBt3Click(context: Context, name: String) {
        MobclickAgent.onEventObject(
            context,
            "home_click_bt3",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "name" to name
            )
        )
    }

    fun homeBt4Click(context: Context, name: String) {
        MobclickAgent.onEventObject(
            context,
            "home_click_bt4",
            mapOf(
                "user" to App.CURRENT_USER.userId,
                "name" to name
            )
        )
    }
}
