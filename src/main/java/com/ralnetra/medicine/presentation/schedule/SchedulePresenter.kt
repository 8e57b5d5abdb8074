/*
 * Loads the current event's schedule items, splits them into days and shows one day at a time. It
 * starts at the first day that is today or later, or at the last day if all are past. The day list
 * and the index of the shown day are shared by the load callback and the next and previous
 * handlers. Each of these rebinds the day, its header and both buttons.
 */
package com.ralnetra.medicine.presentation.schedule

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.schedule.ISchedulesRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.terrakok.cicerone.Router

@InjectViewState
class SchedulePresenter(
    private val router: Router,
    private val repository: ISchedulesRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler
) : BasePresenter<ScheduleView>() {

    /**
     * Position in schedulesByDays of the day being shown; next and previous step from it.
     */
    private var index = 0
    /**
     * Days in ascending order, each a non-empty list sorted by start time.
     */
    private val schedulesByDays = mutableListOf<List<ScheduleItem>>()
    /**
     * Day headers show the day of month, the full month name and the weekday, in English.
     */
    private var formatter = SimpleDateFormat("d MMMM, EEEE", Locale.ENGLISH)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both buttons start disabled until the schedules arrive.
        viewState.checkButtons()
        untilDestroy(repository.getAllSchedules(eventIdHolder.id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe({ list ->
                // Items sorted by start time, grouped by the start of their day
                this.schedulesByDays.addAll(list.sortedBy { it.startTime?.time }.groupBy {
                    // Every item needs a non-null startTime here. The key is that time moved to
                    // local midnight, and groupBy keeps keys in first-seen order, so days stay
                    // ascending: items at day 3 10:00, day 1 9:00 and day 3 8:00 become [[day 1
                    // 9:00], [day 3 8:00, day 3 10:00]].
                    Calendar.getInstance().apply {
                        timeInMillis = it.startTime!!.time
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                }.values)

                val nearestDate = indexOfNearest(schedulesByDays)

                when {
                    // No upcoming day: show the last one
                    nearestDate == -1 && schedulesByDays.lastOrNull() != null -> {
                        schedulesByDays.last().let {
                            index = schedulesByDays.indexOf(it)
                            viewState.bindData(it, formatter.format(it.first().startTime))
                            viewState.checkButtons(hasNextItem = schedulesByDays.indexOf(it) != schedulesByDays.size - 1, hasPreviousItem = schedulesByDays.indexOf(it) != 0)
                        }
                    }
                    // Reached only when no schedules arrived, since any non-empty result is caught
                    // by one of the other branches; both buttons stay disabled.
                    list.isNullOrEmpty() || nearestDate == -1 -> {
                        viewState.checkButtons()
                    }
                    else -> {
                        schedulesByDays[nearestDate].let {
                            index = schedulesByDays.indexOf(it)
                            viewState.bindData(it, formatter.format(it.first().startTime))
                            viewState.checkButtons(hasNextItem = schedulesByDays.indexOf(it) != schedulesByDays.size - 1, hasPreviousItem = schedulesByDays.indexOf(it) != 0)
                        }
                    }
                }
            }, {
                errorHandler.proceed(it)
                viewState.checkButtons()
            }))
    }

    fun onBackButtonPressed() = router.exit()

    fun onNextDayRequested() {
        // Callable only while a later day exists, which checkButtons signals through hasNextItem;
        // otherwise index + 1 is out of range.
        schedulesByDays[index + 1].let { nextElement ->
            index = schedulesByDays.indexOf(nextElement)
            viewState.bindData(nextElement, formatter.format(nextElement.first().startTime))
            viewState.checkButtons(hasNextItem = schedulesByDays.indexOf(nextElement) != schedulesByDays.size - 1, hasPreviousItem = schedulesByDays.indexOf(nextElement) != 0)
        }
    }

    fun onPreviousDayRequested() {
        // Mirrors onNextDayRequested and needs an index above 0, which hasPreviousItem signals.
        schedulesByDays[index - 1].let { previousElement ->
            index = schedulesByDays.indexOf(previousElement)
            viewState.bindData(previousElement, formatter.format(previousElement.first().startTime))
            viewState.checkButtons(hasNextItem = schedulesByDays.indexOf(previousElement) != schedulesByDays.size - 1, hasPreviousItem = schedulesByDays.indexOf(previousElement) != 0)
        }
    }

    // Index of the first day that is today or later, -1 if there is none
    private fun indexOfNearest(list: List<List<ScheduleItem>>): Int {
        val now = System.currentTimeMillis()
        list.forEach { day ->
            Calendar.getInstance().apply {
                timeInMillis = day.first().startTime!!.time
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis.let { date ->
                if (date >= Calendar.getInstance().apply {
                        timeInMillis = now
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis) {
                    // Days are ascending, so the first match is the nearest one.
                    return list.indexOf(day)
                }
            }
        }
        return -1
    }

    fun onScheduleClicked(item: ScheduleItem) = router.navigateTo(Screens.DetailedSchedule(item))
}
