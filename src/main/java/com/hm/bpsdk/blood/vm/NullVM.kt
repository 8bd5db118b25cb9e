package com.hm.bpsdk.blood.vm

import androidx.lifecycle.ViewModel

/** For pages that need no view model. */
class NullVM : ViewModel()
