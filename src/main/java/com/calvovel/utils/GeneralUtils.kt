package com.calvovel.utils

import android.content.Context
import android.widget.Toast

/**
 * Small helpers shared by screens.
 */
object GeneralUtils {
    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
