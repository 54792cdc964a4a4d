/*
 * Exercises the Health tab, the questionnaire opened from home, and the summary report against the
 * session's served data. Setup gives the user a nickname that the questionnaire must prefill. The
 * helpers open screens, answer questions by option text, follow the submit to SummaryActivity and
 * read back the submitted option ids through the API. Tests cover the Health summary, radar tags,
 * plan dates and banner; two questionnaire passes, the first with a skipped question; and the
 * report's radar, needs and plan, or the absence of a plan.
 */
package com.user.wisdomOral.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.activity.QuestionnaireActivity
import com.user.wisdomOral.activity.SummaryActivity
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.bean.Tag
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.shows
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.tap
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.widget.HealthReportView
import com.youth.banner.Banner as BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Health tab, the questionnaire and the report, on the served data file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HealthJobsTest {
    @get:Rule
    val session = AppSession()
    private val api get() = session.api
    private val screens get() = session.screens

    @Before
    fun setUp() {
        // The questionnaire's name field must show this nickname, and answer waits for it.
        api.setNickname(session.user, "小明")
    }

    /**
     * HealthReportView keeps its tags in a private field; reflection reads their codes in order,
     * which are what the radar shows.
     */
    private fun radar(v: HealthReportView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val tags = HealthReportView::class.java.getDeclaredField("tags").apply { isAccessible = true }.get(v) as List<Tag>
        return tags.map { it.code }
    }

    /** The app from its start, signed in, on the Health tab. */
    private fun healthTab(): Pair<NavigationActivity, HealthFragment> {
        val health = screens.startOn<HealthFragment>(R.id.navigation_health)
        return health.requireActivity() as NavigationActivity to health
    }

    /** Home's "测试" entry opens the questionnaire. */
    private fun questionnaireFromHome(): QuestionnaireActivity {
        val nav = screens.open(NavigationActivity::class.java)
        // The home entry exists only once the home page is attached after start.
        waitFor { nav.findViewById<View>(R.id.llEntry4) != null }
        tap(nav.findViewById(R.id.llEntry4))
        val intent = shadowOf(nav).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name, intent.component?.className)
        return screens.open(QuestionnaireActivity::class.java, intent)
    }

    private fun questions(q: Activity): List<ViewGroup> {
        val content = q.findViewById<ViewGroup>(R.id.ll_content)
        return (0 until content.childCount).map { content.getChildAt(it) as ViewGroup }
    }

    private fun option(q: Activity, text: String): CompoundButton {
        // Depth-first search that returns the first compound button whose text matches; the !!
        // below fails if no option has that text.
        fun find(v: View): CompoundButton? = if (v is CompoundButton && v.text == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(q.findViewById(R.id.ll_content))!!
    }

    /** Fills the basic info, picks [answers] (option texts) and taps 下一步; answers the toast then shown. */
    private fun answer(q: QuestionnaireActivity, vararg answers: String): String? {
        // Waits for the three questions and the prefilled name, so answers set here are not lost
        // to a later rebuild.
        waitFor { questions(q).size == 3 && q.findViewById<EditText>(R.id.et_name).text.toString() == "小明" }
        q.findViewById<EditText>(R.id.et_birthday).setText("1990-01-02")
        q.findViewById<RadioButton>(R.id.rb_sex_male).isChecked = true
        answers.forEach { option(q, it).isChecked = true }
        // Clearing toasts first means only a toast raised by this tap is read; null means none was
        // shown, and single() requires the toast view to hold exactly one text.
        ShadowToast.reset()
        tap(q.findViewById(R.id.mb_next))
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.shownTexts()?.single()
    }

    /** After a submit the questionnaire hands on to the report. */
    private fun report(q: QuestionnaireActivity): SummaryActivity {
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so the non-null one is kept as it is polled.
        waitFor { shadowOf(q).nextStartedActivity.also { next = it } != null }
        assertEquals(SummaryActivity::class.java.name, next!!.component?.className)
        return screens.open(SummaryActivity::class.java, next)
    }

    /**
     * The newest answer's option ids, flattened and sorted, so comparisons do not depend on
     * question order.
     */
    private fun submittedOptions(): List<Int> = api.call("GET", "questionnaire/oral_health_v1/user/newest").asJsonObject["answer"]
        .asJsonArray.flatMap { a -> a.asJsonObject["optionIds"].asJsonArray.map { it.asInt } }.sorted()

    @Test
    fun healthTabShowsTheSummaryRadarOtherNeedsTodaysPlanAndItsBanner() {
        // Answers are put directly, a summary is built from them, and the plan that summary
        // proposes is put in use, so the tab has data to show.
        api.call("PUT", "questionnaire/601/answer",
            """[{"questionId":61,"optionIds":[611]},{"questionId":62,"optionIds":[621]},{"questionId":63,"optionIds":[631,633]}]""")
        val summaryId = api.call("PUT", "user/health/summary/0").asInt
        val plan = api.call("GET", "user/health/summary/$summaryId/customizedNursingPlan").asJsonObject
        val used = api.call("POST", "nursingPlan/use/2/${plan["id"].asInt}").asJsonObject

        val (nav, health) = healthTab()
        val view = health.requireView()
        waitFor { view.shownTexts().contains("其他：改善刷牙习惯, 牙齿美白") }
        assertEquals(listOf("yywt", "yzwt", "ycmg"), radar(view.findViewById(R.id.hrv_report)))
        // The plan's range shows the first ten characters of useTime and endTime.
        waitFor { view.shownTexts().contains("（${used["useTime"].asString.take(10)}至${used["endTime"].asString.take(10)}）") }
        waitFor { view.findViewById<RecyclerView>(R.id.rvPlan).shownTexts().contains("早上（未完成）") }

        @Suppress("UNCHECKED_CAST")
        val banner = view.findViewById<BannerView<Banner, *>>(R.id.banner)
        waitFor { banner.realCount == 1 }
        // The banner's ViewPager2 has a RecyclerView as its first child; the holder at currentItem
        // is the page on screen, and that page is tapped.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        tap(pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
        val intent = shadowOf(nav).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name, intent.component?.className)
        // The banner opens the questionnaire with Returnable set to true.
        assertTrue(intent.getBooleanExtra("Returnable", false))
    }

    @Test
    fun questionnaireTakesTwoPassesAndNamesASkippedQuestion() {
        val first = questionnaireFromHome()
        // The first tap leaves the third question unanswered, so a message is shown and nothing is
        // submitted.
        assertEquals("请完成问卷调查再提交", answer(first, "2次", "偶尔"))
        // The second tap adds the missing answer while the earlier choices stay checked, so it
        // submits without a toast.
        assertEquals(null, answer(first, "以上都没有"))
        report(first)
        // The first pass's choices submit as 612, 622 and 634.
        assertEquals(listOf(612, 622, 634), submittedOptions())

        // the second pass starts from the last answers, after "重新检测"
        val second = questionnaireFromHome()
        // The second opening shows GoEvaluationFragment nested in a child fragment manager; the
        // first question view is kept so a rebuild can be detected once the negative button is
        // tapped.
        waitFor { second.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is GoEvaluationFragment } }
        val dialog = second.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is GoEvaluationFragment }
        val shown = questions(second).first()
        tap(dialog.requireView().findViewById(R.id.negative_btn))
        // The rebuilt questions must carry the last answers, shown by the previously picked option
        // being checked again.
        waitFor { questions(second).size == 3 && questions(second).first() !== shown && option(second, "偶尔").isChecked }
        answer(second, "1次", "经常", "牙齿有黑点或洞")
        report(second)
        // The new picks give 611, 621 and 632; 634 stays checked from the first pass.
        assertEquals(listOf(611, 621, 632, 634), submittedOptions())
    }

    @Test
    fun reportShowsTheRadarOtherNeedsAndThePlanComputedFromTheAnswers() {
        val q = questionnaireFromHome()
        answer(q, "1次", "从不", "吃冷热食物牙齿酸痛", "牙齿发黄有色斑")
        val summary = report(q)
        waitFor { summary.shows("其他需求：改善刷牙习惯, 牙齿美白") }
        // These four answers give a single radar tag, "ycmg".
        assertEquals(listOf("ycmg"), radar(summary.findViewById(R.id.hrv_report)))
        waitFor { summary.shows("亮白护理14天方案（14天）") }
    }

    @Test
    fun aReportWithoutFindingsRecommendsNoPlan() {
        val q = questionnaireFromHome()
        answer(q, "2次", "从不", "以上都没有")
        val summary = report(q)
        waitFor { summary.shows("其他需求：无") }
        // the plan's answer follows the summary's: give it time to arrive, then no plan card shows
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(View.GONE, summary.findViewById<View>(R.id.in_plan).visibility)
    }
}
