/*
 * Shared helpers for the default fonts, fixed-width number strings, rounding to two decimals, and
 * conversion between milliseconds, whole seconds and Date values. A null Date and a negative
 * second count stand for each other: convertDateToSec turns null into -1, and convertSecToDate
 * turns any negative count into null.
 */
package com.selberix.coining.utils;

import android.graphics.Typeface;

import com.cydero.fontain.Fontain;
import com.cydero.fontain.enums.Slope;
import com.cydero.fontain.enums.Weight;
import com.cydero.fontain.enums.Width;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.selberix.coining.data.GlobalVariables.FIVE_DIGIT_FORMAT;
import static com.selberix.coining.data.GlobalVariables.SIX_DIGIT_FORMAT;
import static com.selberix.coining.data.GlobalVariables.THREE_DIGIT_FORMAT;
import static com.selberix.coining.data.GlobalVariables.TWO_DIGIT_FORMAT;

public class Utilities {
    public static Typeface getDefaultTypeface() {
        return Fontain.getDefaultFontFamily().getFont(Weight.NORMAL, Width.NORMAL, Slope.NORMAL).getTypeFace();
    }

    public static Typeface getBoldTypeface() {
        return Fontain.getDefaultFontFamily().getFont(Weight.BOLD, Width.NORMAL, Slope.NORMAL).getTypeFace();
    }

    public static String createTwoDigitString(int num) {
        // Width and padding come from the GlobalVariables format constants.
        return String.format(TWO_DIGIT_FORMAT, num);
    }

    public static String createThreeDigitString(int num) {
        return String.format(THREE_DIGIT_FORMAT, num);
    }

    public static String createFiveDigitString(int num) {
        return String.format(FIVE_DIGIT_FORMAT, num);
    }

    public static String createSixDigitString(int num) {
        return String.format(SIX_DIGIT_FORMAT, num);
    }

    public static String createTwoDigitsDecimal(double dec){
        DecimalFormat df = new DecimalFormat("0.00");
        // CEILING rounds toward positive infinity, so 1.231 gives "1.24" and -1.239 gives "-1.23".
        // The decimal separator follows the default locale.
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(dec);
    }

    public static long convertMilliSecToSec(long ms) {
        // Integer division drops the remainder: 1999 ms gives 1 s, and -1500 ms gives -1 s.
        return ms / 1000;
    }

    public static long convertSecToMilliSec(long s) {
        return s * 1000;
    }

    public static long convertDateToSec(final Date date) {
        return date == null ? -1 : convertMilliSecToSec(date.getTime());
    }

    public static Date convertSecToDate(final long seconds) {
        // Dates before 1970 have negative seconds, so they also come back as null.
        return seconds < 0 ? null : new Date(convertSecToMilliSec(seconds));
    }

    public static long currentTimeSec() {
        return Utilities.convertMilliSecToSec(System.currentTimeMillis());
    }

    public static String getDateString(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance();

        return dateFormat.format(date);
    }

    public static String getTimeString(Date time) {
        // Twelve-hour clock with an AM/PM marker in the default locale, so 14:05 gives "02:05 PM"
        // in English.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");

        return format.format(time);
    }
}
