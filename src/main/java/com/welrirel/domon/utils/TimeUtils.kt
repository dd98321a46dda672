/*
 * Provides stateless date and time helpers for the app: it turns dates and epoch timestamps into
 * display strings, computes day and month boundaries, ages and durations, and pads per-day point
 * lists so each calendar day up to today has an entry. Most helpers read the system default zone
 * and the current clock on every call, so results change with the device zone and the current day;
 * the UTC helpers pin the zone instead. Inputs mix seconds and milliseconds, so each caller must
 * match the unit a helper expects. The object holds no fields, and every formatter is created
 * inside the call that uses it.
 */
package com.welrirel.domon.utils

import com.welrirel.domon.APP
import com.welrirel.domon.R
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.model.response.dream.BasicRobotDreamWelrirelResponse
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeUtils {
    // 时间状态
    enum class TimeStatus {
        /**
         * Returned by getTimeStatus when the parsed moment is earlier than now and falls on a
         * different local calendar day.
         */
        PAST,    // 过去
        /**
         * Covers any moment on the current local calendar day, whether it is earlier or later than
         * now.
         */
        TODAY,   // 今天
        /**
         * Also the fallback when the date string fails to parse.
         */
        FUTURE   // 未来
    }
    // 格式化日期为 "dd MMM. yyyy"
    fun formatDate(year: Int, month: Int, day: Int): String {
        // LocalDate.of throws DateTimeException for an impossible date such as month 2 day 30;
        // month is 1-12.
        val date = LocalDate.of(year, month, day)
        // MMM is rendered in the default locale and the dot is literal, so 2024-03-05 gives "05
        // Mar. 2024" under an English locale.
        val formatter = DateTimeFormatter.ofPattern("dd MMM. yyyy")
        return date.format(formatter)
    }
    /**
     * 获取指定日期当天0点0分的时间戳（毫秒）
     */
    fun getStartOfDayTimestamp(year: Int, month: Int, day: Int): Long {
        val date = LocalDate.of(year, month, day)
        val startOfDay = date.atStartOfDay()
        // atStartOfDay gives local midnight, and atZone resolves it in the device zone; if a
        // daylight-saving gap skips midnight, the zone rules move it forward to the first valid
        // time.
        return startOfDay.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    // 格式化月份为 "MMM. yyyy"
    fun formatDate(year: Int, month: Int): String {
        // Day 1 only makes the LocalDate valid; only the month and year reach the output, e.g.
        // (2024, 3) gives "Mar. 2024" in English.
        val date = LocalDate.of(year, month, 1)
        val formatter = DateTimeFormatter.ofPattern("MMM. yyyy")
        return date.format(formatter)
    }

    /**
     * 将时间戳转换为当前天的0点0分0秒的时间戳（毫秒）
     * @param timestamp 时间戳（毫秒）
     * @return 当天0点0分0秒的时间戳（毫秒）
     */
    fun getStartOfDayTimestamp(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        // Converts to a local date in one zone and back in the same zone, which drops the time of
        // day: an instant at 15:30 local becomes that day's 00:00 local, in milliseconds.
        return Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
            .toLocalDateTime()
            .toLocalDate()
            .atStartOfDay()
            .atZone(zoneId)
            .toInstant()
            .toEpochMilli()
    }

    /**
     * 根据日期字符串判断时间状态
     * @param dateString 日期字符串，格式：yyyy-MM-dd HH:mm:ss
     * @return TimeStatus 时间状态
     */
    fun getTimeStatus(dateString: String): TimeStatus {
        return try {
            // Text that does not match the pattern throws ParseException, which the catch below
            // turns into FUTURE.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateString)
                ?: return TimeStatus.FUTURE
            // A time later today still counts as TODAY, because compareWithToday checks the
            // calendar day before it compares instants.
            compareWithToday(date)
        } catch (e: Exception) {
            e.printStackTrace()
            TimeStatus.FUTURE // 解析失败时默认返回未来
        }
    }

    /**
     * 比较日期与今天的关系
     */
    private fun compareWithToday(date: Date): TimeStatus {
        val now = Calendar.getInstance()
        now.time = Date() // 获取当前时间

        val targetCal = Calendar.getInstance()
        targetCal.time = date

        return when {
            // The same-day test must run before before(); otherwise an earlier hour today would be
            // reported as PAST.
            isSameDay(targetCal, now) -> TimeStatus.TODAY
            // before() compares full instants down to the millisecond.
            targetCal.before(now) -> TimeStatus.PAST
            else -> TimeStatus.FUTURE
        }
    }

    /**
     * 判断两个日期是否同一天
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Compares only the local year, month and day fields, so 00:00 and 23:59 on one date
        // match.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Sets the given hour and minute on today's UTC date, not the local date, and returns epoch
     * seconds. For example, (8, 30) gives today's 08:30:00 UTC; near midnight the UTC date can
     * differ from the local one.
     */
    fun getUtcTimestamp(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Seconds and milliseconds were zeroed, so the integer division loses nothing.
        return calendar.timeInMillis / 1000
    }

    // 将时间转换为总秒数
    fun timeToSeconds(hours: Int, minutes: Int, seconds: Int = 0): Int {
        // No range check and no wrap: (1, 30) gives 5400, and hours above 24 keep adding.
        return hours * 3600 + minutes * 60 + seconds
    }

    /**
     * Builds a localized age string from the calendar difference between a millisecond instant and
     * today, with unit text taken from app string resources. The fields borrow as in subtraction:
     * a negative day count takes a month, and a negative month count takes a year. The day part
     * shown is the difference plus one. Born 2024-01-10 with today 2024-03-15 gives 0 years, 2
     * months and 5 days, shown as 2 months then 6 days.
     */
    fun calculateAge(timestamp: Long): String {
        val todayCalendar = Calendar.getInstance()
        val birthDate = Calendar.getInstance().apply { timeInMillis = timestamp }

        // 计算年月日差异
        var years = todayCalendar.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        var months = todayCalendar.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH)
        var days = todayCalendar.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH)

        // 处理负数情况
        if (days < 0) {
            months--
            val previousMonthCalendar = (todayCalendar.clone() as Calendar).apply {
                add(Calendar.MONTH, -1)
            }
            // Borrows the length of the month before today's month. With today 2024-03-05 and
            // birth 2024-01-20, days is -15 + 29 (February) = 14 and months is 2 - 0 - 1 = 1.
            days += previousMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        if (months < 0) {
            years--
            months += 12
        }

        val ageBuilder = StringBuilder()
        if (years > 0) ageBuilder.append(years).append(APP.getContext().getString(R.string.years_old_abbr))
        if (months > 0) ageBuilder.append(months).append(APP.getContext().getString(R.string.month_abbr))
        // The day part appears when it is positive or when nothing else would be printed, so a
        // birth today gives 0 + 1 = 1 day.
        if (days > 0 || (years == 0 && months == 0)) {
            ageBuilder.append(days+1).append(APP.getContext().getString(R.string.day_abbr))
        }

        // Falls back to one day when no part was appended, which needs years or months to be
        // nonzero while none of the three is positive.
        return if (ageBuilder.isEmpty()) {
            "1"+APP.getContext().getString(R.string.day_abbr)
        } else {
            ageBuilder.toString()
        }
    }

    /**
     * Uses the same field-borrowing difference as calculateAge, but with fixed Chinese unit
     * suffixes and no plus-one on days. A timestamp later than now returns zero days at once.
     * Months are normalized before the day borrow and again after it, because the borrow can push
     * months from 0 to -1.
     */
    fun calculateAgePrecise(timestamp: Long): String {
        val now = System.currentTimeMillis()
        if(timestamp>now) return "0天"
        val totalDays = TimeUnit.MILLISECONDS.toDays(now - timestamp)

        // 计算年月日（需要更精确的计算方法）
        val birthDate = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentDate = Calendar.getInstance().apply { timeInMillis = now }

        var years = currentDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        var months = currentDate.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH)
        var days = currentDate.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH)

        // 处理月份小于0的情况
        if (months < 0) {
            years--
            months += 12
        }

        // 处理日小于0的情况
        if (days < 0) {
            // For example, now 2024-03-05 with birth 2023-03-20 gives years 1, months 0, days -15.
            // The borrow makes days 14 (February has 29) and months -1, and the inner check turns
            // that into years 0, months 11.
            months--
            val tempCalendar = (currentDate.clone() as Calendar).apply {
                add(Calendar.MONTH, -1)
            }
            days += tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            // 处理月份负的情况
            if (months < 0) {
                years--
                months += 12
            }
        }

        // 构建结果字符串
        val ageBuilder = StringBuilder()
        if (years > 0) ageBuilder.append("${years}岁")
        if (months > 0) ageBuilder.append("${months}个月")
        // Zero days is still printed when years and months are both zero, so a birth today gives
        // "0天".
        if (days > 0 || (years == 0 && months == 0)) {
            ageBuilder.append("${days}天")
        }

        return if (ageBuilder.isNotEmpty()) ageBuilder.toString() else "0天"
    }

    /**
     * 计算两个时间之间的差值（秒）
     * @param startTimeStr 开始时间（格式 "HH:mm"）
     * @param endTimeStr 结束时间（格式 "HH:mm"）
     * @return 时间差（秒）
     */
    fun calculateTimeDifferenceInSeconds(startTimeStr: String, endTimeStr: String): Long {
        // LocalTime.parse uses the ISO format, so both "HH:mm" and "HH:mm:ss" parse; any other
        // text throws DateTimeParseException to the caller.
        val startTime = LocalTime.parse(startTimeStr)
        val endTime = LocalTime.parse(endTimeStr)

        // 判断结束时间是否在开始时间之后（包括相等的情况）
        val isNextDay = endTime.isAfter(startTime) || endTime == startTime

        // Equal times take this branch and give 0, not a full day.
        return if (isNextDay) {
            // For example, 08:00 to 17:30 gives 34200.
            Duration.between(startTime, endTime).seconds
        } else {
            // 跨天情况（如23:00到01:00）
            val toMidnight = Duration.between(startTime, LocalTime.MAX)
            val fromMidnight = Duration.between(LocalTime.MIN, endTime)

            // 正确计算跨天时间段
            val totalDuration = toMidnight.plus(fromMidnight).plus(Duration.ofNanos(1))
            totalDuration.seconds
        }
    }



    /**
     * Pads point data month by month. For each year-month found in the input, it emits every day
     * from the month's end (today, for the current month) back to day 1, using the existing items
     * for a date or a zero-point placeholder. groupBy keeps every item on a date, so duplicates
     * all survive. Dates must be "yyyy-MM-dd" or LocalDate.parse throws. Items with a null
     * pointDate never appear, because no generated date string equals null.
     */
    fun completeAndSortMonthData(
        data: List<BasicPointMonthResponseVO>?
    ): List<BasicPointMonthResponseVO> {
        if (data.isNullOrEmpty()) return emptyList()

        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // 使用 Map 快速查找已有数据
        val dataMap = data.groupBy { it.pointDate }

        // 获取所有涉及的月份（考虑混合月份）
        val months = data.mapNotNull { vo ->
            vo.pointDate?.let { dateStr ->
                YearMonth.from(LocalDate.parse(dateStr, formatter))
            }
        }.toSet()

        // 为每个月生成数据
        return months.flatMap { yearMonth ->
            val firstDay = yearMonth.atDay(1)
            // For the current month the walk starts at today, so items dated later this month are
            // not emitted; any other month runs from its last day.
            val lastDay = if (yearMonth == YearMonth.from(today)) today else yearMonth.atEndOfMonth()

            var currentDate = lastDay
            val monthData = mutableListOf<BasicPointMonthResponseVO>()

            // 遍历当月所有日期
            while (currentDate >= firstDay) {
                // Uses the same pattern as the parse, so generated keys match the input strings
                // exactly, zero padding included.
                val dateStr = currentDate.format(formatter)
                dataMap[dateStr]?.let { existingItems ->
                    monthData.addAll(existingItems)
                } ?: run {
                    // A placeholder sets only the date, zero points and reachLimit false; its
                    // other fields keep the class defaults.
                    monthData.add(BasicPointMonthResponseVO().apply {
                        pointDate = dateStr
                        todayPoint = 0
                        reachLimit = false
                    })
                }
                currentDate = currentDate.minusDays(1)
            }
            // Each month's list is already newest first. The final sort merges the months into one
            // descending list, which works because "yyyy-MM-dd" strings sort in date order.
            monthData
        }.sortedByDescending { it.pointDate } // 最终按日期降序排序
    }

    /**
     * Builds one entry per day of the current month, from today back to day 1, using the input
     * item for a matching "yyyy-MM-dd" date or a zero placeholder otherwise. Input for other
     * months is ignored, and associateBy keeps the last item when two share a date.
     */
    fun completeMonthData(data: List<BasicPointMonthResponseVO>?): List<BasicPointMonthResponseVO> {
        // A null or empty list returns an empty result.
        if (data.isNullOrEmpty()) return emptyList()

        val today = LocalDate.now()
        val firstDayOfMonth = today.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // 按日期建立索引，便于快速查找
        val dataMap = data.associateBy { it.pointDate }

        // 从今天到本月1日按降序生成日期
        val orderedDates = ArrayList<String>()
        var currentDate = today
        // On the 3rd of a month this yields three dates: the 3rd, the 2nd and the 1st.
        while (currentDate >= firstDayOfMonth) {
            orderedDates.add(currentDate.format(formatter))
            currentDate = currentDate.minusDays(1)
        }

        // 预分配结果列表容量
        val result = ArrayList<BasicPointMonthResponseVO>(orderedDates.size)

        // 直接遍历orderedDates（已经是降序）
        orderedDates.forEach { dateStr ->
            result.add(
                dataMap[dateStr] ?: BasicPointMonthResponseVO().apply {
                    pointDate = dateStr
                    todayPoint = 0
                    reachLimit = false
                    // Placeholders here get taskDone 2, while completeMonthTimestamps and
                    // completeFullMonth use 0.
                    taskDone = 2
                    todayGrowPoint = 0
                    // Holds the seconds at local midnight, narrowed to Int, so the value must stay
                    // below Int.MAX_VALUE seconds.
                    dayStartTimestamp = (LocalDate.parse(dateStr, formatter)
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli() / 1000)
                        .toInt()
                }
            )
        }

        return result.sortedByDescending { it.pointDate }
    }


    /**
     * 补齐月份时间戳的当天 00:00:00（支持全量补全）
     * @param data 已有数据（可能为空）
     * @param targetYear 目标年份（当数据为空时必填）
     * @param targetMonth 目标月份（1-12，当数据为空时必填）
     */
    fun completeMonthTimestamps(
        data: List<BasicPointMonthResponseVO>?,
        targetYear: Int,
        targetMonth: Int,
    ): List<BasicPointMonthResponseVO> {
        // With data, the month comes from the first item's pointDate, read as an ISO date. Every
        // missing day up to today is added as a zero placeholder whose pointDate uses the dotted
        // "yyyy.MM.dd" form, and the list is ordered ascending by dayStartTimestamp. Without data,
        // completeFullMonth pads the target year and month instead.
        return if (!data.isNullOrEmpty()) {
            val target = data[0].pointDate
            // dateToTimestamp returns local midnight, so converting back in the same zone recovers
            // the same date; a pointDate that is not ISO "yyyy-MM-dd" throws here.
            val localDate = Instant.ofEpochMilli(dateToTimestamp(target)).atZone(ZoneId.systemDefault()).toLocalDate()
            val year = localDate.year
            val monthValue = localDate.monthValue
            // 已有数据对应的日期（当月第几天）
            val existingDays = data.map { vo ->
                Instant.ofEpochMilli(dateToTimestamp(vo.pointDate))
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .dayOfMonth
            }.toSet()
            // Copies into a new list, so the additions and the sort do not touch the caller's
            // list.
            val map = data.toMutableList()
            val daysInMonth = LocalDate.of(year, monthValue, 1).lengthOfMonth()
            val currentDate = LocalDate.now()
            val currentDay = if (year == currentDate.year) currentDate.monthValue else 12
            for (day in 1..daysInMonth) {
                val date = LocalDate.of(year, monthValue, day)
                // Skips days after today and days already present; existing days are matched by
                // day of month only.
                if (!date.isAfter(currentDate) && !existingDays.contains(day)) {
                    val dayTimestamp = date
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()/1000
                    map.add(
                        BasicPointMonthResponseVO().apply {
                            dayStartTimestamp = dayTimestamp.toInt()
                            this.todayGrowPoint = 0
                            this.taskDone = 0
                            // Formats the same seconds value as a dotted, zero-padded date, e.g.
                            // "2024.03.05".
                            this.pointDate = timestampToDayTimeString(dayTimestamp)
                            this.todayPoint = 0
                            this.reachLimit = false
                        }
                    )
                }
            }
            // Sorting by dayStartTimestamp makes the result run from day 1 upward.
            if (map.size > 1) {
                map.sortBy { it.dayStartTimestamp }
            }
            map
        }else{
            completeFullMonth(targetYear, targetMonth)
        }
    }

    /**
     * Emits one placeholder per day of the month up to today, oldest first. Each sets only the
     * start-of-day seconds and zero growth and task values; pointDate, todayPoint and reachLimit
     * keep the class defaults. A future month gives an empty list, and a past month gives all of
     * its days.
     */
    private fun completeFullMonth(year: Int, month: Int): List<BasicPointMonthResponseVO> {
        val daysInMonth = LocalDate.of(year, month, 1).lengthOfMonth()

        // 直接创建空列表（防止空指针）
        val fullMap = mutableListOf<BasicPointMonthResponseVO>()

        // 按日期顺序补齐当月截至今天的每一天
        val today = LocalDate.now()
        val currentDay = if (year == today.year) today.monthValue else 12

        (1..daysInMonth).forEach { day ->
            val date = LocalDate.of(year, month, day)
            // return@forEach skips only this day, but the days ascend, so every later day is
            // skipped too.
            if (date.isAfter(today)) return@forEach
            val timestamp = date.atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()/1000
            fullMap.add(
                BasicPointMonthResponseVO().apply {
                    dayStartTimestamp = timestamp.toInt()
                    this.todayGrowPoint = 0
                    this.taskDone = 0
                }
            )
        }
        return fullMap
    }

    /**
     * 将时间戳格式化为 "yyyy.MM.dd hh:mma"（12小时制，带 AM/PM，系统默认时区）
     * @param timestamp 时间戳（默认为秒）
     * @param isMillis 为 true 时时间戳按毫秒处理
     * @return 格式化后的时间字符串；格式化失败时返回 "Invalid Time"
     */
    fun formatDateTime(
        timestamp: Long,
        isMillis: Boolean = false
    ): String {
        return try {
            // With the default isMillis false, the input is read as seconds and scaled by 1000.
            val millis = if (isMillis) timestamp else timestamp * 1000
            val date = Date(millis)
            // Locale.ENGLISH fixes the AM/PM marker text, and hh runs 01-12, so 14:05 local gives
            // "02:05PM".
            SimpleDateFormat("yyyy.MM.dd hh:mma", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            "Invalid Time"
        }
    }

    /**
     * Throws DateTimeException for a month outside 1-12; (2024, 3) gives "2024-03".
     */
    fun formatYearMonth(year: Int, month: Int): String {
        return YearMonth.of(year, month).format(
            DateTimeFormatter.ofPattern("yyyy-MM")
        )
    }

    // 当前年月（默认系统时区）
    fun getCurrentYearMonth(): String {
        return YearMonth.now()
            .format(DateTimeFormatter.ofPattern("yyyy-MM"))
    }

    /**
     * 获取指定年月的起始（1日00:00:00）和结束（最后一天23:59:59.999999999）毫秒时间戳
     * @param year 年份（如2024）
     * @param month 月份（1-12）
     * @return Pair(起始时间戳, 结束时间戳)
     */
    fun
            /**
             * Both ends are computed in the device zone. The end is the last nanosecond of the
             * last day, which toEpochMilli truncates to .999, so the pair covers the month
             * inclusively in milliseconds. Without a daylight-saving change, a 30-day month ends
             * at start + 30 days - 1 ms.
             */
            getMonthStartAndEndTimestamp(year: Int, month: Int): Pair<Long, Long> {
        // 计算起始时间戳
        val startTimestamp = LocalDate.of(year, month, 1)
            .atStartOfDay()
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        // 计算终止时间戳
        val endTimestamp = LocalDate.of(year, month, 1)
            .with(TemporalAdjusters.lastDayOfMonth())
            .atTime(23, 59, 59, 999999999)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        return Pair(startTimestamp, endTimestamp)
    }

    /**
     * 获取今天往前指定天数的日期
     * @param daysAgo 往前的天数
     * @return (年, 月, 日)
     */
    fun getPreviousDate(daysAgo: Int): Triple<Int, Int, Int> {
        // Works on the local date: daysAgo 0 is today, and a negative value moves forward.
        val date = LocalDate.now().minusDays(daysAgo.toLong())
        return Triple(date.year, date.monthValue, date.dayOfMonth)
    }

    // 将年月日转换为当天23:59:59的毫秒时间戳
    fun getEndOfDayTimestamp(year: Int, month: Int, day: Int): Long {
        val date = LocalDate.of(year, month, day)
        val endOfDay = date.atTime(23, 59, 59, 999999999) // 贴近一天结束的毫秒级时移
        // toEpochMilli truncates the nanoseconds, so the result is the day's last millisecond, one
        // less than the next day's start.
        return endOfDay.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /**
     * 获取今天的开始时间戳（00:00:00，系统时区）
     * @return 今天开始的时间戳（毫秒）
     */
    fun getStartOfTodayTimestamp(): Long {
        val today = LocalDate.now()
        return today.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /**
     * 获取今天的结束时间戳（23:59:59.999999999，系统时区）
     * @return 今天结束的时间戳（毫秒）
     */
    fun getEndOfTodayTimestamp(): Long {
        val today = LocalDate.now()
        // 使用23:59:59.999999999 不用刻意+1
        return today.atTime(23, 59, 59, 999_999_999).atZone(ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
    }

    /**
     * Gives today's local date at hour:minute:00 in milliseconds. Calendar is lenient by default,
     * so hour 24 or minute 60 rolls over into the next unit.
     */
    fun getTimestampFromTime(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    fun timestampToTimeString(timestamp: Long): String {
        // Formats in 24-hour time in the device zone.
        val date = Date(timestamp * 1000) // 秒 -> 毫秒
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * Because the zone is UTC, the result is the UTC calendar day, which can differ from the local
     * day near midnight; month and day have no zero padding.
     */
    fun timestampToUtcDate(timestampSeconds: Long): String {
        // 创建指定日期格式（无补零）
        val sdf = SimpleDateFormat("yyyy.M.d", Locale.getDefault()).apply {
            // 设置时区为UTC
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // 时间戳是秒级，转换为毫秒级Date对象
        val date = Date(timestampSeconds * 1000)

        // 返回格式化结果
        return sdf.format(date)
    }

    fun timestampToUtcDate(timestampSeconds: Int): String = timestampToUtcDate(timestampSeconds.toLong())

    fun getTimeZoneOffset(): Float {
        val timeZone = TimeZone.getDefault() // 默认时区
        // getOffset at the current instant includes any daylight saving then in effect; a +5:30
        // zone gives 19800000 ms, i.e. 5.5 hours.
        val offset = timeZone.getOffset(System.currentTimeMillis()) // 偏移毫秒数（+8 = 28800000）
        return offset / (60 * 60 * 1000f) // 转换为小时浮点数（如 8.0）
    }

    // 月日均不补零（UTC）
    fun timestampToUtcDateMonthDay(timestampSeconds: Long): String {
        val sdf = SimpleDateFormat("M.d", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC") // 使用UTC时区
        }
        val date = Date(timestampSeconds * 1000)
        return sdf.format(date)
    }

    fun timestampToUtcDateMonthDay(timestampSeconds: Int): String = timestampToUtcDateMonthDay(timestampSeconds.toLong())


    /**
     * 将秒级时间戳格式化为 "yyyy.MM.dd"
     * @param timestampSeconds 时间戳（秒）
     * @return 格式化后的日期字符串
     */
    fun timestampToDayTimeString(timestampSeconds: Long): String {
        // Zero-padded and in the device zone, unlike the UTC helpers; completeMonthTimestamps uses
        // it for placeholder dates.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val date = Date(timestampSeconds * 1000)
        return sdf.format(date)
    }

    fun timestampToDayTimeString(timestampSeconds: Int): String = timestampToDayTimeString(timestampSeconds.toLong())

    /**
     * 将秒级时间戳格式化为 "MM.dd"
     * @param timestampSeconds 时间戳（秒）
     * @return 格式化后的月日字符串
     */
    fun timestampToDayTimeMDString(timestampSeconds: Long): String {
        // Uses the device zone and zero padding, so a March 5 instant gives "03.05".
        val sdf = SimpleDateFormat("MM.dd", Locale.getDefault())
        val date = Date(timestampSeconds * 1000)
        return sdf.format(date)
    }

    /**
     * 获取今天日期（本地）
     */
    fun getTodayDate(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 // 转换为1-12
        val day = calendar[Calendar.DAY_OF_MONTH]
        return Triple(year, month, day)

    }

    /**
     * 解析日期字符串
     */
    fun dateToTimestamp(dateStr: String): Long {
        // 将字符串解析为 LocalDate
        val date = LocalDate.parse(dateStr)

        // 获取当天零点的 ZonedDateTime (默认系统时区)
        val zonedDateTime = date.atStartOfDay(ZoneId.systemDefault())

        // 转换为时间戳 (毫秒)
        return zonedDateTime.toInstant().toEpochMilli()
    }

    /**
     * 根据时间戳计算与当前时间的天数差
     * @param timestamp 时间戳（秒或毫秒）
     * @return 天数差（从1开始计）
     */
    fun daysFromTimestamp(timestamp: Long): Int {
        // 1. 获取当前系统时间戳
        val currentTime = System.currentTimeMillis() / 1000
        // Values above 10^12 are treated as milliseconds and scaled to seconds; smaller values are
        // taken as seconds already.
        val ts = if (timestamp > 1_000_000_000_000) {
            timestamp / 1000 // 毫秒转秒
        } else {
            timestamp
        }
        // 2. 计算时间差 (绝对值)
        val diffInMillis = Math.abs(currentTime - ts)


        // 3. 转换为天数
        val days = (diffInMillis / (86400)).toInt()+1

        // Counts the absolute difference in whole 86400-second blocks plus one, so the direction
        // is ignored and anything under a day gives 1; 36 hours gives 1 + 1 = 2.
        return days
    }

    /**
     * 获取时间戳对应的年月日
     * @param timestamp 时间戳（秒）
     * @return (年, 月, 日)
     */
    fun getYearMonthDay(timestamp: Long): Triple<Int, Int, Int> {
        // The input is seconds, and the date is read in the device zone.
        val date = Instant.ofEpochSecond(timestamp)
        val dateTime = LocalDateTime.ofInstant(date, ZoneId.systemDefault())

        return Triple(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth)
    }

    /**
     * Groups items into one entry per local year-month of sourceDateTimestamp (seconds), newest
     * month first, with each group's items newest first. Each entry's own timestamp is its newest
     * item's. showYear is true only on the newest month of each year, so one entry per year
     * carries the flag.
     */
    fun convertToWelrirelResponse(list: List<BasicRobotDreamResponseVOData>): List<BasicRobotDreamWelrirelResponse> {
        val result = mutableListOf<BasicRobotDreamWelrirelResponse>()
        if (list.isEmpty()) return result

        // 使用 Calendar 解析年月
        val calendar = Calendar.getInstance()
        val groupedData = mutableMapOf<Pair<Int, Int>, MutableList<BasicRobotDreamResponseVOData>>()

        // 单次遍历完成分组
        for (item in list) {
            // toInt() narrows the timestamp before scaling, and the multiplication by 1000L then
            // runs in Long.
            calendar.timeInMillis = item.sourceDateTimestamp.toInt() * 1000L
            val yearMonth = Pair(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            groupedData.getOrPut(yearMonth) { mutableListOf() }.add(item)
        }

        // 按年、月降序排序
        val sortedEntries = groupedData.entries
            .sortedWith { a, b ->
                b.key.first.compareTo(a.key.first).takeIf { it != 0 }
                    ?: b.key.second.compareTo(a.key.second)
            }

        val yearHashSet = mutableSetOf<Int>() // 记录已显示过的年份
        sortedEntries.forEach { (key, items) ->
            val (year, _) = key
            // Entries are visited newest month first, so the flag lands on each year's latest
            // month: groups 2024-03, 2024-01 and 2023-12 get true, false and true.
            val showYear = year !in yearHashSet
            if (showYear) {
                yearHashSet.add(year)
            }

            val sortedItems = items.sortedByDescending { it.sourceDateTimestamp }
            result.add(
                BasicRobotDreamWelrirelResponse().apply {
                    // first() cannot fail, because a group exists only after an item was added to
                    // it.
                    this.sourceDateTimestamp = sortedItems.first().sourceDateTimestamp
                    this.showYear = showYear
                    this.list = sortedItems
                }
            )
        }
        return result
    }


    /**
     * 将秒级时间戳转换为 "HH:mm" 格式（系统默认时区）
     * @param timestamp 时间戳（秒）
     * @return 格式化后的时间字符串（如 "03:45"）
     */
    fun convertTimestamp(timestamp: Long): String {
        val instant = Instant.ofEpochSecond(timestamp)
        // A locale string containing "Hant" switches the formatter to Locale.ENGLISH; every other
        // locale uses the default.
        val firstLang = Locale.getDefault().toString() //zh-rHK 香港 繁体 zh-CN 简体
        // 指定格式：小时:分钟，繁体中文环境使用英文区域设置
        val formatter = DateTimeFormatter.ofPattern(
            "HH:mm", if (firstLang.contains("Hant"))
                Locale.ENGLISH else Locale.getDefault())
            .withZone(ZoneId.systemDefault()) // 系统默认时区
        return formatter.format(instant)
    }

    /**
     * 获取指定时间戳对应的月份
     * @param timestamp 时间戳（秒）
     * @return 月份（1-12）
     */
    fun getMonthFromTimestamp(timestamp: Int): Int {
        // Multiplying by 1000L widens to Long before scaling, so the Int seconds do not overflow;
        // the month is read in the local zone.
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp * 1000L }
        return calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从 0 开始，返回 1-12
    }

    fun getYearFromTimestamp(timestamp: Int): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp * 1000L }
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取时间戳对应的小时和分钟
     * @param timestamp 时间戳（毫秒）
     * @return "HH:mm" 格式的字符串
     */
    fun getHourAndMinuteFromTimestamp(timestamp: Long):String {
        // The pattern has no explicit locale, so it uses the default locale and the device zone;
        // the input is milliseconds, unlike its neighbors.
        val sdf = SimpleDateFormat("HH:mm")
        val currentDate = Date(timestamp)
        return sdf.format(currentDate)
    }

    /**
     * 从Unix时间戳获取月份的英文缩写
     * @param timestamp Unix时间戳（秒）
     * @return 月份的英文缩写（如"Dec"）
     */
    fun getMonthFromTimestampString(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        // The local zone decides the month, so an instant near a month boundary can name different
        // months on devices in different zones.
        calendar.timeInMillis = timestamp * 1000 // 转换为毫秒

        return when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> "Jan"
            Calendar.FEBRUARY -> "Feb"
            Calendar.MARCH -> "Mar"
            Calendar.APRIL -> "Apr"
            Calendar.MAY -> "May"
            Calendar.JUNE -> "Jun"
            Calendar.JULY -> "Jul"
            Calendar.AUGUST -> "Aug"
            Calendar.SEPTEMBER -> "Sep"
            Calendar.OCTOBER -> "Oct"
            Calendar.NOVEMBER -> "Nov"
            Calendar.DECEMBER -> "Dec"
            else -> "Unknown"
        }
    }

    fun getMonthFromTimestampString(timestamp: Int): String = getMonthFromTimestampString(timestamp.toLong())

    /**
     * Like getTimestampFromTime, but returns seconds: today's local date at hour:minute:00.
     */
    fun getTimestampFromTimeInSeconds(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis / 1000
    }


    // 将当前时区偏移量转换为 HH:mm 格式
    fun offsetToTimeString(): String {
        val offset = getTimeZoneOffset()

        // 负偏移加 24 小时
        val normalized = if (offset < 0) offset + 24 else offset

        // % binds before * 60 (same precedence, left to right), and an offset of exactly 24 maps
        // to 0. An offset of -3.5 becomes 20.5, which gives 1230 minutes and "20:30"; +8 gives
        // "08:00".
        val totalMinutes = (normalized % 24 * 60).toInt() // 截断到分钟
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        // String.format uses the default locale, so the digit form follows the device locale.
        return String.format("%02d:%02d", hours, minutes)
    }


    /**
     * 将地理时间（GMT）的秒数转换为本地时间秒数
     * @param gmtSeconds 传入的GMT时间秒数（范围 0-86399）
     * @return 对应的本地时间秒数（范围 0-86399）
     * @throws IllegalArgumentException 如果传入的秒数不在有效范围内
     */
    fun utcSecondsToLocalSeconds(gmtSeconds: Int): Int {
        // 验证输入
        require(gmtSeconds in 0..<86400) { "秒数必须在 0-86399 之间" }

        // The offset is taken at the current instant, so the daylight saving in effect now applies
        // to every input.
        val localZone = ZoneId.systemDefault()

        // 获取本地时区偏移量（秒）
        val offsetSeconds = localZone.rules.getOffset(Instant.now()).totalSeconds

        // 计算本地时间：原始秒数 + 时区偏移量
        var localSeconds = (gmtSeconds + offsetSeconds) % 86400

        // 处理跨天的情况（确保结果在0-86399范围内）
        if (localSeconds < 0) {
            // Kotlin's % keeps the sign of the dividend: input 3600 with offset -18000 gives
            // -14400, plus 86400 is 72000.
            localSeconds += 86400
        } else if (localSeconds >= 86400) {
            localSeconds -= 86400
        }

        return localSeconds
    }

    /**
     * 判断当前本地时间是否处于生物钟时间段内
     * @param currentSeconds 时间段起点的UTC秒数（范围 0-86399）
     * @param durationSinceCurrent 从起点开始的持续时间（秒）
     * @return 如果当前时间在起点及之后的持续时间内，返回 true
     */
    fun isInBiologicalClock(currentSeconds: Int, durationSinceCurrent: Int): Boolean {
        // 将传入的UTC秒数转换为本地时间秒数
        val localSeconds = utcSecondsToLocalSeconds(currentSeconds)

        // 获取当前本地时间的秒数
        val now = Calendar.getInstance()
        // Reads the current local time of day, so it sits on the same scale as the converted
        // start.
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        val currentMinute = now.get(Calendar.MINUTE)
        val currentSecond = now.get(Calendar.SECOND)
        // The window is [start, start + duration). If the end passes 86400 it wraps, and now
        // matches either from the start to midnight or from midnight to the end mod 86400. For
        // example, start 82800 with duration 7200 gives end 90000, so 1800 is inside because 1800
        // < 3600.
        val currentTimeSeconds = (currentHour * 3600) + (currentMinute * 60) + currentSecond

        // 定义传入时间的结束时间
        val durationSeconds = localSeconds + durationSinceCurrent

        // 判断逻辑
        return if (durationSeconds <= 86400) {
            // 传入时间的起始与结束都在同一天内
            currentTimeSeconds in localSeconds until durationSeconds
        } else {
            // 跨天的情况（当前时间可能在前半段或后半段）
            currentTimeSeconds >= localSeconds || currentTimeSeconds < (durationSeconds % 86400)
        }
    }


}
