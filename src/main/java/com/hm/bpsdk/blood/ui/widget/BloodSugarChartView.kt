/*
 * setData converts each record to the chosen unit and reverses the list. onDraw spaces the values
 * evenly across the width, scales them between the lowest and highest value, and joins neighbours
 * with lines.
 */
package com.hm.bpsdk.blood.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.hm.bpsdk.blood.repository.data.BSUnit
import com.hm.bpsdk.blood.repository.entity.BSRecordWithNotes

/** Trend line of the records' values, oldest on the left, each point labelled with its value. */
class BloodSugarChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var values = emptyList<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFE53935.toInt()
        strokeWidth = 4f
        textSize = 28f
    }

    /** [records] come newest first. */
    fun setData(records: List<BSRecordWithNotes>, unit: BSUnit) {
        values = records.map { it.record.valueIn(unit) }.reversed()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty()) return
        val min = values.min()
        // With a single value or all values equal, span falls back to 1 instead of 0, so every
        // point sits on the bottom line.
        val span = (values.max() - min).takeIf { it > 0f } ?: 1f
        // n values leave n+1 equal gaps: a width of 500 with 4 values puts points at x 100, 200,
        // 300 and 400.
        val step = width / (values.size + 1f)
        val pad = paint.textSize * 1.5f
        var lastX = 0f
        var lastY = 0f
        values.forEachIndexed { i, v ->
            val x = step * (i + 1)
            // Maps min to height - pad and max to pad; with height 300 and text size 28, pad is
            // 42, so points fall between y 258 and 42.
            val y = height - pad - (v - min) / span * (height - 2 * pad)
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint)
            canvas.drawCircle(x, y, 6f, paint)
            canvas.drawText(v.toString(), x, y - 12f, paint)
            lastX = x
            lastY = y
        }
    }
}
