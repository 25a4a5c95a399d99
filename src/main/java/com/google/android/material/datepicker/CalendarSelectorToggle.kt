package com.google.android.material.datepicker

/** The calendar's year/day selector toggle (not Material's own class). */
class n_2(private val calendar: MaterialCalendar<*>) {
    fun b() = calendar.toggleVisibleSelector()

    companion object {
        @JvmField
        val y = 0
    }
}
