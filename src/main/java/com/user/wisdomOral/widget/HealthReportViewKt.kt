@file:JvmName("HealthReportViewKt")

package com.user.wisdomOral.widget

import android.view.View

/**
 * dp转像素
 */
fun View.dp2px(dp: Float) = dp * resources.displayMetrics.density + 0.5f
