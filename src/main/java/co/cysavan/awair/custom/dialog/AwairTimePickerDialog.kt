/*
 * Time picker that adds a styleButtons step to set a transparent window background and color the
 * positive and negative buttons from app resources.
 */
package co.cysavan.awair.custom.dialog

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import co.cysavan.awair.R

class AwairTimePickerDialog(context: Context?, theme: Int, listener: TimePickerDialog.OnTimeSetListener?, hourOfDay: Int, minute: Int, is24HourView: Boolean) : TimePickerDialog(context, theme, listener, hourOfDay, minute, is24HourView) {

    /**
     * Call this after show(), because getButton returns null until the dialog is created, and
     * setTextColor would then throw.
     */
    fun styleButtons() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.awair_azure))
        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.awair_gray_6))
    }
}
