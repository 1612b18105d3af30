/*
 * Converts between text and Date with caller-supplied patterns, building a new SimpleDateFormat on
 * each call in the default locale and time zone.
 */
package fentavio.order.tech.orderlagao.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDateUtils {

    /**
     * Not final, so reassigning a pattern changes it for every later caller.
     */
    public static String DATE_FORMAT_SERVER = "yyyy-MM-dd HH:mm:ssZZZZZ";
    public static String DATE_FORMAT_TO_SHOW_LOCAL = "dd-MMM-yyyy hh:mm a";
    public static String TIME_ZONE_SERVER = "-0400";


    /**
     * Returns null instead of throwing when the text does not match the pattern; the stack trace
     * is only printed.
     */
    public static Date toDate(String strDate, String inputDateFormat) {
        SimpleDateFormat dateformat = new SimpleDateFormat(inputDateFormat);
        Date date = null;
        try {
            date = dateformat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String dateToString(Date givenDate, String inputDateFormat) {
        SimpleDateFormat dateformat = new SimpleDateFormat(inputDateFormat);
        return dateformat.format(givenDate);
    }
}
