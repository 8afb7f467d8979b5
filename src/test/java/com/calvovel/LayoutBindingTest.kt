/*
 * Checks that every layout DataBinderMapperImpl knows inflates into its generated binding class.
 * It scans the fields of R.layout and asks the mapper for the "layout/<name>_0" tag; a non-zero id
 * marks a data-binding layout. Each such layout is inflated with the app theme and its class name
 * is compared with the expected one.
 */
package com.calvovel

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Every layout that DataBinderMapperImpl maps inflates into its generated binding class.
 */
class LayoutBindingTest : AppTest() {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        var count = 0
        for (field in R.layout::class.java.fields) {
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, field.getInt(null), FrameLayout(context), false
            )
            // Builds the expected class name, so "activity_main" becomes
            // "ActivityMainBindingImpl".
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(field.name, expected, binding.javaClass.simpleName)
            count++
        }
        // Pins the total, so adding a binding layout or dropping one fails the test until the
        // number is updated.
        assertEquals(129, count)
    }
}
