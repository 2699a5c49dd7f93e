/*
 * Fills three TextViews with the current local time: the time as a 12-hour hh:mm string, the AM/PM
 * marker, and a date such as "Monday, 5 March". setTimeAndDate reads the Calendar once and pads
 * its fields through the two private formatters. Callers must call it again to keep the display
 * current.
 */
package com.privadex.pink.fingerprint.lock.scanner.prank;

import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class FP_T_D_Setter {

    private TextView tvTime, tv_Am, tvDate;

    public FP_T_D_Setter(TextView timetextView, TextView ampmTextView,
                         TextView datetextView) {
        tvTime = timetextView;
        tvDate = datetextView;
        tv_Am = ampmTextView;
    }

    public void setTimeAndDate() {


        // The time and date views are required, and nothing is updated if either one is null.
        if (tvTime != null && tvDate != null) {
            Calendar calendar = Calendar.getInstance();
            int _24hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives the index into days.
            // MONTH is already 0-based, so January is months[0].
            String day = days[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            int date = calendar.get(Calendar.DATE);
            int _12hour = calendar.get(Calendar.HOUR);
            String month = months[calendar.get(Calendar.MONTH)];
            // Locale.US keeps the marker as "AM" or "PM" whatever the device language is.
            String am_Pm = calendar.getDisplayName(Calendar.AM_PM,
                    Calendar.SHORT, Locale.US);

            String interediate = getHourFormate(_12hour) + ":";

            interediate += getMinute_SecondFormate(minute);
            StringBuilder output = new StringBuilder();

            // 24-hour time string, built but not displayed
            if (_24hour < 10) {
                output.append(0);
            }
            output.append(_24hour).append(':');
            if (minute < 10) {
                output.append(0);
            }
            output.append(minute);

            StringBuilder dateOutput = new StringBuilder();
            dateOutput.append(day);
            dateOutput.append(", ");
            dateOutput.append(date).append(' ').append(month);

            tvTime.setText(interediate);
            tvDate.setText(dateOutput.toString());
            tv_Am.setText(am_Pm);
        }

    }

    /**
     * Calendar.HOUR gives 0 to 11. So 0 becomes "12", 1 to 9 get a leading zero (7 gives "07"),
     * and 11 stays "11".
     */
    private String getHourFormate(int hour) {
        String formate = "";
        if (hour < 10 && hour >= 1) {
            formate = String.format("0%s", hour);

        }
        if (hour >= 10) {
            formate = String.valueOf(hour);

        }
        if (hour == 0) {
            formate = String.valueOf(12);

        }
        return formate;
    }

    /**
     * Pads the value to two digits, so 5 gives "05" and 42 stays "42". A negative value returns an
     * empty string.
     */
    private String getMinute_SecondFormate(int min) {

        String formate = "";
        if (min < 10 && min >= 0) {
            formate = String.format("0%s", min);

        }
        if (min >= 10) {
            formate = String.valueOf(min);

        }

        return formate;
    }

    private String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday"};

    private String[] months = {"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November",
            "December"};
}
