/*
 * Lists the two display units; label is the text shown after a value.
 */
package com.hm.bpsdk.blood.repository.data

/** Unit blood sugar is shown in. */
enum class BSUnit(val label: String) {
    MMOL_L("mmol/L"),
    MG_DL("mg/dL")
}
