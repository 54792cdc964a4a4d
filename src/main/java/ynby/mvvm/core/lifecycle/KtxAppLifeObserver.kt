/*
 * Binds the ON_START and ON_STOP events of whatever Lifecycle it observes to the foreground and
 * background hooks below.
 */
package ynby.mvvm.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KtxAppLifeObserver : LifecycleObserver{
    /**
     * 应用进入前台回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {

    }

    /**
     * 应用进入后台回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {

    }

}
