/*
 * Hosts QuestionnaireFragment full-screen with a white status bar, dark status icons and a
 * transparent navigation bar. The "Returnable" extra, false by default, is passed on to the
 * fragment.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.user.wisdomOral.fragment.QuestionnaireFragment
import io.rong.callkit.R

class QuestionnaireActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questionnaire)
        val window: Window = this.window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //状态栏字体和图标为深色
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.WHITE
        val returnable = intent.getBooleanExtra("Returnable", false)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, QuestionnaireFragment.newInstance(returnable))
                .commitNow()
        }
    }
}
