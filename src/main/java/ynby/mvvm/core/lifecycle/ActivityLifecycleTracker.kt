/*
 * Feeds the app-wide ActivityStack from the Android per-activity lifecycle callbacks and logs each
 * transition through verbose. Only creation and destruction change shared state: a created
 * activity is pushed onto the stack or moved to its top, and a destroyed one is removed. Pause,
 * resume, start and stop only log, and saving instance state does nothing.
 */
package ynby.mvvm.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import ynby.mvvm.core.ext.verbose

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Adding on creation keeps the stack ordered by creation, so the newest activity sits at
        // the end.
        ActivityStack.addActivity(activity)
        verbose("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        verbose("onActivityDestroyed : ${activity.localClassName}")
        ActivityStack.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        verbose("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        verbose("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        verbose("onActivityStarted : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        verbose("onActivityStopped : ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
