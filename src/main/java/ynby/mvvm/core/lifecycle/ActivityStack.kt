/*
 * Keeps a process-wide list of tracked activities, newest last, plus a login flag.
 * ActivityLifecycleTracker adds and removes entries, and callers read the top entry or the one
 * below it, or finish entries in bulk.
 */
package ynby.mvvm.core.lifecycle

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    /**
     * The list is created on first use, and its last element is the top of the stack.
     */
    private val activities by lazy { LinkedList<Activity>() }
    private var loginFlag = false
    /**
     * 销毁所有Activity
     */
    fun finishAll() {
        // Entries stay in the list until removeActivity is called for them.
        activities.forEach { it.finish() }
    }

    /**
     * 销毁所有Activity除了登录页面
     */
    fun finishAllExceptLogin() {
        activities.forEach {
            // The match is on the simple class name only, so any class named LoginActivity is
            // kept, whatever its package.
            if (it::class.java.simpleName !=  "LoginActivity") {
                it.finish()
            }
        }
    }

    fun getTopActivity() = if (activities.isEmpty()) null else activities.last

    /**
     * With three entries this returns index 1, the one just below the top.
     */
    fun getPreviousActivity() = if (activities.size < 2) null else activities[activities.size - 2]

    fun isLoginFlag() = loginFlag

    fun setLoginFlag(flag: Boolean) {
        loginFlag = flag
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun addActivity(activity: Activity) {
        // 已在栈中时把当前Activity移到栈顶
        if (activities.contains(activity)) {
            // An activity that is already on top is left where it is.
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
        if (activity::class.java.simpleName == "LoginActivity") {
            loginFlag = false
        }
    }
}
