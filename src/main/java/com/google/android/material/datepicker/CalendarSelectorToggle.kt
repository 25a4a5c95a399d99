package com.google.android.material.datepicker

/** The calendar's year/day selector toggle (not Material's own class). */
class CalendarSelectorToggle(private val calendar: MaterialCalendar<*>) {
    fun toggle() = calendar.toggleVisibleSelector()
}
