/*
 * Shows SummaryFragment full screen. The layout draws behind transparent status and navigation
 * bars, and the "Returnable" extra (default false) is passed to the fragment.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.user.wisdomOral.fragment.SummaryFragment
import io.rong.callkit.R

class SummaryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.user.wisdomOral.R.layout.activity_summary)

        val decorView = window

        decorView.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 这里改变状态栏颜色

        decorView.statusBarColor = Color.TRANSPARENT

        decorView.navigationBarColor = Color.TRANSPARENT

        val booleanExtra = intent.getBooleanExtra("Returnable",false)

        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on first creation. commitNow applies it immediately.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SummaryFragment.newInstance(booleanExtra))
                .commitNow()
        }
    }
}
