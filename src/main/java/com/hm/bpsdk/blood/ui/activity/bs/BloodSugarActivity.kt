/*
 * Displays the blood-sugar records held by BloodSugarVM. Each list emitted by recordList replaces
 * the records buffer, and then updateUi pushes the current unit to the adapter, recomputes the
 * average, max and min, and redraws the chart. Unit changes from BloodManager are assigned to
 * bsUnit, and its UnitChangeObserver delegate calls back into updateUi only when the unit actually
 * differs. Both observers go through companion functions that take the activity as a parameter.
 * Clicks are handled by separate listener classes, each given its view and, for navigation, this
 * activity.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hm.bpsdk.blood.BloodManager
import com.hm.bpsdk.blood.R
import com.hm.bpsdk.blood.base.BaseActivity
import com.hm.bpsdk.blood.databinding.BpActivityBloodSugarBinding
import com.hm.bpsdk.blood.repository.data.BSUnit
import com.hm.bpsdk.blood.repository.entity.BSRecordWithNotes
import com.hm.bpsdk.blood.ui.adapter.BloodSugarHistoryAdapter
import com.hm.bpsdk.blood.utils.ClickUtils
import com.hm.bpsdk.blood.vm.BloodSugarVM

/**
 * 血糖管理主页面
 * 显示血糖记录列表、统计信息和添加记录按钮
 */
class BloodSugarActivity : BaseActivity<BloodSugarVM, BpActivityBloodSugarBinding>() {
    /**
     * One list is reused across emissions. updateStats hands it, or a three-element subList view
     * of it, to the adapter, and updateUi hands it to the chart.
     */
    private val records: MutableList<BSRecordWithNotes> by lazy { mutableListOf() }
    private val historyAdapter by lazy {
        BloodSugarHistoryAdapter().also { adapter ->
            val activity = this@BloodSugarActivity
            // Opens the details page for the tapped row, passing its record id under the "id"
            // extra.
            adapter.setOnItemClickListener { _, _, index ->
                val item = adapter.getItem(index)
                val intent = Intent(activity, BloodSugarDetailsActivity::class.java)
                intent.putExtra("id", item.record.id)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Starts from BloodManager.bsUnit. Every assignment runs through UnitChangeObserver, which
     * refreshes the screen only for a different unit.
     */
    private var bsUnit: BSUnit by UnitChangeObserver(BloodManager.bsUnit, this)

    override fun initObservers() {
        viewModel.recordList.observe(this) { onRecordsChangedStatic(this, it) }
        BloodManager.observeBsUnit(this) { onUnitChangedStatic(this, it) }
    }

    companion object {
        /**
         * A null or empty list leaves records empty, which sends updateStats into its empty-state
         * branch.
         */
        private fun updateRecords(activity: BloodSugarActivity, list: List<BSRecordWithNotes>?) {
            activity.records.clear()
            if (list != null && list.isNotEmpty()) {
                activity.records.addAll(list)
            }
            activity.updateUi()
        }

        /**
         * Assigning an equal unit triggers no redraw, because the delegate compares the old and
         * new values.
         */
        private fun applyUnit(activity: BloodSugarActivity, unit: BSUnit) {
            activity.bsUnit = unit
        }

        @JvmStatic
        fun onUnitChangedStatic(activity: BloodSugarActivity, unit: BSUnit) {
            applyUnit(activity, unit)
        }

        @JvmStatic
        fun onUnitChanged(activity: BloodSugarActivity) {
            activity.updateUi()
        }

        @JvmStatic
        fun onRecordsChangedStatic(activity: BloodSugarActivity, list: List<BSRecordWithNotes>?) {
            updateRecords(activity, list)
        }
    }

    override fun initViews() {
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(this@BloodSugarActivity)
            ClickUtils.configureRecyclerView(this)
            adapter = historyAdapter
        }
        binding.emptyLayout.ivEmptyIcon.setImageResource(R.drawable.bp_ic_blood_sugar_add)
        binding.emptyLayout.tvEmptyContent.text = getString(R.string.bp_add_overlay_content_blood_pressure1)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.emptyLayout.root.apply {
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(PlaceholderClickListener(this))
        }
        binding.emptyLayout.addButtonLayout.root.apply {
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(SecondaryDetailsClickListener(this, this@BloodSugarActivity))
        }
        binding.ivBack.apply {
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(FinishClickListener(this, this@BloodSugarActivity))
        }
        binding.llHistory.apply {
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(HistoryClickListener(this, this@BloodSugarActivity))
        }
        binding.addRecordLayout.root.apply {
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(DetailsNavClickListener(this, this@BloodSugarActivity))
        }
    }

    /**
     * Min and max start from the first record and the sum starts from zero, so each value is added
     * once. Example: 5.0, 7.2 and 6.1 give min 5.0, max 7.2, total 18.3, and an average of 6.1
     * after rounding to one decimal. Min and max are shown unrounded.
     */
    private fun updateStats() {
        if (records.isNotEmpty()) {
            var minValue = records[0].record.valueIn(bsUnit)
            var maxValue = records[0].record.valueIn(bsUnit)
            var total = 0f
            records.forEach {
                val num = it.record.valueIn(bsUnit)
                minValue = minValue.coerceAtMost(num)
                maxValue = maxValue.coerceAtLeast(num)
                total += num
            }
            binding.tvAverage.text = ClickUtils.round(total / records.size, 1).toString()
            binding.tvMax.text = maxValue.toString()
            binding.tvMin.text = minValue.toString()
            // Only the three latest records are listed here; the rest is in the history page
            if (records.size > 3) {
                // With five records, for example, the history link appears and only indices 0 to 2
                // reach the adapter.
                binding.llHistory.visibility = View.VISIBLE
                historyAdapter.setList(records.subList(0, 3))
            } else {
                binding.llHistory.visibility = View.GONE
                historyAdapter.setList(records)
            }
            binding.emptyLayout.root.visibility = View.GONE
            binding.addRecordLayout.root.visibility = View.VISIBLE
        } else {
            // With no records, the empty layout shows, the add-record bar hides and all three
            // stats reset to 0.0.
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.addRecordLayout.root.visibility = View.GONE
            binding.llHistory.visibility = View.GONE
            binding.tvAverage.text = "0.0"
            binding.tvMax.text = "0.0"
            binding.tvMin.text = "0.0"
            historyAdapter.setList(records)
        }
    }

    private fun updateUi() {
        // The unit reaches the adapter before updateStats calls setList. The chart receives every
        // record, not just the three that are listed.
        historyAdapter.updateUnit(bsUnit)
        updateStats()
        binding.chartView.setData(records, bsUnit)
    }
}
