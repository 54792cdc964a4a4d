/*
 * Shows a toothbrush's brushing records one calendar day at a time, fetching a whole month at a
 * time through DeviceViewModel. Picking a date or paging the header calendar updates yearMonth,
 * day and monthEnd, filters the cached records to that day, and requests the month only when it is
 * not yet in loadedMonths. Each loaded result is appended to records once per month, its days are
 * marked as dots on the calendar, and the list is filtered again. A record-update event on
 * LiveDataBus clears the cache and reloads the current month.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.necer.painter.InnerPainter
import com.user.wisdomOral.adapter.BrushRecordAdapter
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.databinding.ActivityBrushRecordBinding
import com.user.wisdomOral.databinding.HeadBrushRecordBinding
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.viewmodel.DeviceViewModel
import java.text.DecimalFormat
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.showToast

class BrushRecordActivity : BaseActivity<ActivityBrushRecordBinding>() {
    private lateinit var headBinding: HeadBrushRecordBinding
    private var yearMonth: String = ""
    private var day: String = ""
    private var monthEnd: String = ""
    private var macAddress: String? = null
    private val records: MutableList<BrushOperationData> = mutableListOf()
    /**
     * Pads day and month numbers to two digits, so month 3 becomes "03" and matches the
     * "yyyy-MM-dd" prefix of createTime.
     */
    private val format = DecimalFormat("00")
    /**
     * Months already merged into records, keyed by the first seven characters of a record's
     * createTime.
     */
    private val loadedMonths: MutableSet<String> = mutableSetOf()
    private val adapter: BrushRecordAdapter by lazy { BrushRecordAdapter() }
    private val deviceViewModel by viewModel<DeviceViewModel>()

    override fun initParams() {
        deviceViewModel.getToothbrushRecordsState().observe(this) {
            onRecordsLoaded(it)
        }

        LiveDataBus.with<Long>("tooth_record_update")
            .observe(this) {
                onRecordUpdated(it)
            }

    }

    override fun initView() {
        macAddress = intent.getStringExtra("mac")
        if (macAddress.isNullOrEmpty()) {
            showToast("")
            return
        }

        binding.recycler.adapter = adapter

        headBinding = HeadBrushRecordBinding.inflate(layoutInflater)
        adapter.addHeaderView(headBinding.root)
        adapter.setOnItemClickListener(::openRecordDetail)

        setToolBar(binding.toolbar, "", true)
        // The allowed range ends on the last day of the current month, built from
        // DateUtil.nowYearMonth and that month's maximum day.
        headBinding.calendar.setDateInterval("",
            DateUtil.nowYearMonth + "-${LocalDate.now().dayOfMonth().maximumValue}"
        )
        headBinding.calendar.setOnCalendarChangedListener(::onCalendarChanged)
        headBinding.ivLast.setOnClickListener(::showPreviousMonth)
        headBinding.ivNext.setOnClickListener(::showNextMonth)

    }

    override fun initData() {
    }

    private fun openRecordDetail(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        println(Gson().toJson(this.adapter.data[position]))
        val intent = Intent(this, BrushDetailActivity::class.java)
        // The record is sent to BrushDetailActivity under the key "data", cast to Parcelable for
        // the Intent.
        intent.putExtra("data", this.adapter.data[position] as Parcelable)
        startActivity(intent)
    }

    private fun onCalendarChanged(
        calendar: BaseCalendar?,
        year: Int,
        month: Int,
        localDate: LocalDate,
        dateChangeBehavior: DateChangeBehavior?
    ) {
        day = format.format(localDate.dayOfMonth)
        yearMonth = "$year-${format.format(month)}"
        // Last day of the selected month, for example 30 for a 30-day month; it becomes the end of
        // the request range.
        monthEnd = localDate.dayOfMonth().maximumValue.toString()
        headBinding.tvYearMonth.text = yearMonth
        // Filtering comes before any request, so a month already cached shows at once.
        filterAdapterData()

        if (!loadedMonths.contains(yearMonth)) {
            loadRecords(yearMonth, monthEnd)
        }

    }

    private fun showPreviousMonth(view: View) {
        headBinding.calendar.toLastPager()

    }

    private fun showNextMonth(view: View) {
        headBinding.calendar.toNextPager()
    }

    private fun loadRecords(yearMonth: String, day: String) {
        // Requests the whole month from day 01; the day parameter here is monthEnd, not the
        // selected day.
        deviceViewModel.getToothbrushRecords("$yearMonth-01", "$yearMonth-$day")
    }

    private fun filterAdapterData() {
        adapter.setList(records.filter {
            // Keeps only records whose createTime starts with the selected "yyyy-MM-dd". Records
            // with no createTime are dropped.
            it.createTime?.startsWith("$yearMonth-${day}") ?: false
        })

    }

    private fun onRecordsLoaded(state: BaseViewModel.UiState<List<BrushOperationData>>) {
        if (state.data !is List<*>) {
            return
        }

        val data = state.data as List<BrushOperationData>
        // Filed under the records' own month: the calendar may have paged on before they came.
        val month = data.firstOrNull()?.createTime?.take(7)
        // The month comes from the response itself. add returns false for a month already cached,
        // so a repeated response is not appended twice. An empty list has no month and adds
        // nothing.
        if (month != null && loadedMonths.add(month)) {
            records.addAll(data)
        }

        val items = data.map {
            // Cuts each createTime down to the date before the first space. The set merges
            // duplicate days, and the empty entry from records without a time is removed next.
            it.createTime?.split(" ")?.get(0) ?: ""
        }.toMutableSet()
        items.remove("")
        // Mark the days that have records on the calendar
        (headBinding.calendar.getCalendarPainter() as InnerPainter).setPointList(items.toList())
        filterAdapterData()


    }


    private fun onRecordUpdated(updateTime: Long) {
        // Clearing both makes any month be fetched again when the calendar reaches it. Only the
        // current month is reloaded right away.
        loadedMonths.clear()
        records.clear()
        loadRecords(yearMonth, monthEnd)
    }
}
