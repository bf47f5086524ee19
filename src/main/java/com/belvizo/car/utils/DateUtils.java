/*
 * Builds a 31-day list of selectable dates around a given day. Each entry shows a zero-padded
 * year-month-day, with a Chinese weekday label on a second line. getlist makes a fresh Calendar
 * for each entry because the shifting helpers change the Calendar they receive. Calendar's lenient
 * arithmetic carries day overflow across month and year ends.
 */
package com.belvizo.car.utils;

import com.belvizo.car.model.dateselect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateUtils {


    /**
     * Expects year, month and day joined by hyphens; too few parts or non-numeric parts throw.
     * Yields the day before (unselected), the given day (selected), then days one to twenty-nine
     * after it.
     */
    public List<dateselect> getlist(String mdate) {

        List<dateselect> datelist = new ArrayList<>();
        String[] split = mdate.split("-");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        int day = Integer.valueOf(split[2]);
        Calendar c1 = setCalendar(year, month, day);

        // With day 1 this falls on the last day of the previous month.
        Calendar cl = getBeforeDay(c1);
        String date3 = printCalendar(cl);
        datelist.add(new dateselect(date3,false));

        // Rebuilt because getBeforeDay moved c1 back one day.
        c1 = setCalendar(year, month, day);
        String date1 = printCalendar(c1);
        datelist.add(new dateselect(date1,true));


        // Each pass offsets from the given day, not from the last entry; with day 31 and i = 1 the
        // entry is day 1 of the next month.
        for (int i = 1; i <=29; i++){
            c1 = setCalendar(year, month, day);
            Calendar c2 = getAfterDay(c1,i);
            String date2 = printCalendar(c2);
            datelist.add(new dateselect(date2,false));
        }


        return datelist;
    }



    /**
     * 设置日历
     *
     * @param year
     * @param month
     * @param date
     * @return
     */
    public Calendar setCalendar(int year, int month, int date) {
        Calendar cl = Calendar.getInstance();
        // Turns the 1-based month into Calendar's 0-based field; time of day stays at the current
        // time.
        cl.set(year, month - 1, date);
        return cl;
    }

    /**
     * 获取指定日期的前一天
     *
     * @param cl
     * @return
     */
    public Calendar getBeforeDay(Calendar cl) {
        int day = cl.get(Calendar.DATE);
        cl.set(Calendar.DATE, day - 1);
        return cl;
    }

    /**
     * 获取指定日期之后第 what 天
     *
     * @param cl
     * @return
     */
    public Calendar getAfterDay(Calendar cl ,int what) {
        int day = cl.get(Calendar.DATE);
        cl.set(Calendar.DATE, day + what);

        return cl;
    }


    /**
     * 输出
     *
     * @param cl 日历
     */
    public String printCalendar(Calendar cl) {
        int year = cl.get(Calendar.YEAR);
        // Example: month field 2 and day 5 print as "-03-05".
        int month = cl.get(Calendar.MONTH) + 1;
        int day = cl.get(Calendar.DATE);
        String newday ;
        if (day < 10){
            newday = "0"+day;
        }else {
            newday = ""+day;
        }
        String newmonth;
        if (month< 10){
            newmonth = "0"+month;
        }else {
            newmonth = ""+month;
        }
        String weekByDateStr = getWeekByDateStr(year, month, day);
        String data = year +"-" + newmonth + "-" + newday +"\n" + weekByDateStr;

        return data;
    }



    /**
     * Builds its own Calendar, then maps DAY_OF_WEEK 1 (Sunday) to 7 (Saturday) onto the labels
     * below.
     */
    public String getWeekByDateStr(int year, int month, int day) {

        Calendar c = Calendar.getInstance();

        c.set(Calendar.YEAR, year);

        c.set(Calendar.MONTH, month - 1);

        c.set(Calendar.DAY_OF_MONTH, day);

        String week = "";

        int weekIndex = c.get(Calendar.DAY_OF_WEEK);

        switch (weekIndex) {

            case 1:

                week = "周日";

                break;

            case 2:

                week = "周一";

                break;

            case 3:

                week = "周二";

                break;

            case 4:

                week = "周三";

                break;

            case 5:

                week = "周四";

                break;

            case 6:

                week = "周五";

                break;

            case 7:

                week = "周六";

                break;

        }

        return week;

    }

}
