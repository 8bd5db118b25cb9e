/*
 * Sets adjustViewBounds after the superclass has read attrs, so it stays true even if the layout
 * sets that attribute to false.
 */
package com.hm.bpsdk.blood.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view sized to its image's aspect ratio. */
class AdjustImgView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        adjustViewBounds = true
    }
}
