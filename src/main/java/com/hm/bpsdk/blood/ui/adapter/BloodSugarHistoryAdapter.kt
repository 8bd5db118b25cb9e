/*
 * Shows each record as one plain TextView row holding its value and unit label, such as "5.5
 * mmol/L". setList and updateUnit both replace state and redraw every row. The click listener is
 * stored once, and each row's handler reads it at click time, so a listener set after rows exist
 * still takes effect.
 */
package com.hm.bpsdk.blood.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hm.bpsdk.blood.repository.data.BSUnit
import com.hm.bpsdk.blood.repository.entity.BSRecordWithNotes

/** Rows of blood-sugar values in the current unit. */
class BloodSugarHistoryAdapter : RecyclerView.Adapter<BloodSugarHistoryAdapter.Holder>() {
    private val items = mutableListOf<BSRecordWithNotes>()
    private var unit = BSUnit.MMOL_L
    private var onItemClick: ((BloodSugarHistoryAdapter, View, Int) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setOnItemClickListener(listener: (adapter: BloodSugarHistoryAdapter, view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun getItem(position: Int) = items[position]

    /** Shows a copy of [list], so the caller may change its own list afterwards. */
    fun setList(list: List<BSRecordWithNotes>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateUnit(unit: BSUnit) {
        this.unit = unit
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(0, 24, 0, 24)
        val holder = Holder(text)
        // The position is read when the click happens; if the holder has been removed it is
        // RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
        text.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // In MG_DL the rounded value is still a Float, so a 5.5 record shows as "99.0 mg/dL".
        holder.text.text = "${items[position].record.valueIn(unit)} ${unit.label}"
    }
}
