/*
 * Process-wide holder of the blood-sugar unit, backed by LiveData so pages follow changes within
 * their lifecycle.
 */
package com.hm.bpsdk.blood

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hm.bpsdk.blood.repository.data.BSUnit

/** Settings shared by the blood module's pages. */
object BloodManager {
    /**
     * Starts at MMOL_L, and the setter takes only non-null units, so the !! in the getter always
     * holds.
     */
    private val unit = MutableLiveData(BSUnit.MMOL_L)

    /** The blood-sugar unit; setting it (on the main thread) notifies the observers. */
    var bsUnit: BSUnit
        get() = unit.value!!
        set(value) {
            unit.value = value
        }

    /**
     * Observers get the current unit when their owner becomes active and are removed when it is
     * destroyed.
     */
    fun observeBsUnit(owner: LifecycleOwner, observer: Observer<BSUnit>) = unit.observe(owner, observer)
}
