/*
 * Sets up the heart-rate add fragment, whose add button starts measurement through ClickListener
 * after a 500 ms click interval is tagged on it.
 */
package com.hm.bpsdk.blood.ui.fragment.heart

import com.hm.bpsdk.blood.R
import com.hm.bpsdk.blood.base.BaseFragment
import com.hm.bpsdk.blood.databinding.BpFragmentHeartRateAddBinding
import com.hm.bpsdk.blood.vm.NullVM

class HeartRateAddFragment : BaseFragment<NullVM, BpFragmentHeartRateAddBinding>(){
    override fun iView() {
        binding.ivAdd.apply {
            // The same view is then passed to ClickListener as its target, so the tagged view is
            // the one it checks.
            setTag(R.id.bp_view_click_interval, 500L)
            setOnClickListener(ClickListener(this, this@HeartRateAddFragment))
        }
    }
}
