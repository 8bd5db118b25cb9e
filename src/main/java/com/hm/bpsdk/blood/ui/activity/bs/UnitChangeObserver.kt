/*
 * Property delegate for the activity's bsUnit: after each assignment it calls
 * BloodSugarActivity.onUnitChanged only if the new unit differs from the old, so equal units skip
 * a redraw.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import com.hm.bpsdk.blood.repository.data.BSUnit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class UnitChangeObserver(
    initialValue: BSUnit,
    private val activity: BloodSugarActivity
) : ObservableProperty<BSUnit>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BSUnit, newValue: BSUnit) {
        if (oldValue != newValue) {
            BloodSugarActivity.onUnitChanged(activity)
        }
    }
}
