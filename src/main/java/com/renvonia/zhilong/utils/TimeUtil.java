/*
 * Converts epoch timestamps and second counts into display strings, and parses "hh:mm" text back
 * into seconds. Most timestamp methods take epoch seconds and multiply by 1000, but getStrTime3,
 * timeMD and timeHM take milliseconds, so callers must pick the matching method. formatDate and
 * the long-argument getTime, getTime1 and getStartAndEndTime reuse SimpleDateFormat instances
 * cached per thread and per pattern. The other formatters build a new instance on every call. The
 * int getTime, toSeconds and secondsToTime work on plain second counts without any date.
 */
package com.renvonia.zhilong.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeUtil {
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String YEAR_MONTH_DAY2 = "yyyy年MM月dd日";
    public static final String YEAR_MONTH_DAY3 = "yyyy.MM.dd";
    // 每个线程都需要拥有自己的SimpleDateFormat对象
    // 如果用ThreadLocal管理，那么我们就不需要加锁了(性能更好)
    private static ThreadLocal<Map<String, SimpleDateFormat>> sThreadLocal = new ThreadLocal<>();

    public static final String YEAR_MONTH_DAY_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_SECOND2 = "yyyy/MM/dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_SECOND3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static final String YEAR_MONTH_DAY_SECOND4 = "yyyy-MM-dd HH:mm";
    public static final String YEAR_MONTH_DAY_SECOND5 = "HH:mm";
    public static final String YEAR_MONTH_DAY_SECOND6 = "HH:mm:ss";
    public static final String YEAR_MONTH_BY_DOT = "yyyy.M";//yyyy.M
    private static SimpleDateFormat sf;

    /**
     * Fetches the calling thread's pattern-to-formatter map, creating it on first use, then
     * creates and caches a formatter for any pattern not seen yet; because each formatter is only
     * reached from one thread, no locking is needed, and the default locale is fixed when the
     * formatter is first built.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        Map<String, SimpleDateFormat> map = sThreadLocal.get();
        if (map == null) {
            map = new HashMap<>();
            sThreadLocal.set(map);
        }

        SimpleDateFormat sdf = map.get(pattern);

        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            map.put(pattern, sdf);
        }
        return sdf;
    }

    /**
     * @param date 时间
     * @param pattern 时间格式
     */
    public static String formatDate(Date date, String pattern) {
        // Returns null instead of throwing when either argument is null; otherwise the date is
        // formatted with the calling thread's cached formatter.
        return date == null || pattern == null ? null : getDateFormat(pattern).format(date);
    }

    /**
     * 时间戳转格式时间
     * @param time
     * @return
     */
    public static String getStrTime(String time){
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // time is epoch seconds as a decimal string; non-numeric text makes Long.valueOf throw
        // NumberFormatException, and the value is scaled to milliseconds for Date.
        long lcc=Long.valueOf(time);
        String strTime = sdf.format(new Date(lcc*1000L));
        return strTime;
    }

    /**
     * 时间戳转格式时间
     * @param time
     * @param formats 格式
     * @return
     */
    public static String getStrTime(String time, String formats){
        // formats is used as given, so an invalid pattern throws IllegalArgumentException here;
        // the formatter is rebuilt on each call rather than taken from the per-thread cache.
        SimpleDateFormat sdf= new SimpleDateFormat(formats);
        long lcc=Long.valueOf(time);
        String strTime = sdf.format(new Date(lcc*1000L));
        return strTime;
    }

    public static String getStrTime2(String time){
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy.MM.dd");
        long lcc=Long.valueOf(time);
        String strTime = sdf.format(new Date(lcc*1000L));
        return strTime;
    }

    public static String getStrTime3(String time){
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        long lcc=Long.valueOf(time);
        // Unlike its neighbours, this method treats time as milliseconds and does not multiply it
        // by 1000.
        String strTime = sdf.format(new Date(lcc));
        return strTime;
    }

    public static String getStrTime4(String time){
        SimpleDateFormat sdf= new SimpleDateFormat("HH:mm");
        long lcc=Long.valueOf(time);
        String strTime = sdf.format(new Date(lcc*1000L));
        return strTime;
    }



    public static String getCurrentTime2(Date d) {

        final String pattern = "MM-dd HH:mm";
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);

    }

    public static String getTime(long time) {
        String timeString = null;
        // time is epoch seconds, so 1 becomes 1000 ms before formatting.
        timeString = formatDate(new Date(time * 1000l), "yyyy-MM-dd HH:mm");
        return timeString;
    }

    public static String getTime1(long time) {
        String timeString = null;
        timeString = formatDate(new Date(time * 1000l), "HH:mm:ss");
        return timeString;
    }

    //起始时间a-终点时间b  输出"a-b"
    public static String getStartAndEndTime(long time1, long time2) {
        String timeString = null;
        // Both values are epoch seconds, formatted with the same pattern and joined by a hyphen,
        // giving text such as "yyyy.MM.dd-yyyy.MM.dd".
        timeString = formatDate(new Date(time1 * 1000l), "yyyy.MM.dd")+
                "-" + formatDate(new Date(time2 * 1000l), "yyyy.MM.dd");

        return timeString;
    }
/**
 * 时间戳转月日时间
 * @param time
 */

    public static String timeMD(String time){
        SimpleDateFormat sdf= new SimpleDateFormat("MM月dd日");
        long lcc=Long.valueOf(time);
        // time is read as milliseconds here, not seconds.
        String strTime = sdf.format(new Date(lcc));
        return strTime;
    }
    /**
     * 时间戳转分秒时间
     * @param time
     */

    public static String timeHM(String time){
        // The leading space belongs to the pattern, so the result always starts with a space;
        // minutes and seconds are taken from the value read as a millisecond timestamp.
        SimpleDateFormat sdf= new SimpleDateFormat(" mm分钟ss秒");
        long lcc=Long.valueOf(time);
        String strTime = sdf.format(new Date(lcc));
        return strTime;
    }
    public static String getTime(int time) {
        String timeString = null;

        // Values under 10 get one leading zero, e.g. 7 gives "07秒".
        if (time < 10) {
            timeString = "0" + time + "秒";
        } else if (time < 60) {
            timeString = time + "秒";
        } else if (time < 60 * 60) {
            // Under an hour, minutes and seconds are each zero-padded to two digits, e.g. 125
            // gives fen 2 and miao 5, so "02分钟05秒".
            int miao = time % 60;
            int fen = time / 60;
            if (fen < 10) {
                if (miao < 10) {
                    timeString = "0" + fen + "分钟0" + miao + "秒";
                } else {
                    timeString = "0" + fen + "分钟" + miao + "秒";
                }
                return timeString;
            }
            if (miao < 10) {
                timeString = fen + "分钟0" + miao + "秒";
            } else {
                timeString = fen + "分钟" + miao + "秒";
            }
        } else {
            // From one hour up, the count splits into hours, minutes within the hour and seconds,
            // each padded to two digits: 3725 gives miao 5, fen 62, then xiaoshi 1 and fen 2, so
            // "01小时02分钟05秒"; 100 or more hours print all their digits.
            int miao = time % 60;
            int fen = time / 60;
            int xiaoshi = fen / 60;
            fen = fen % 60;
            if (xiaoshi < 10) {
                if (fen < 10) {
                    if (miao < 10) {
                        timeString = "0" + xiaoshi + "小时0" + fen + "分钟0" + miao + "秒";
                    } else {
                        timeString = "0" + xiaoshi + "小时0" + fen + "分钟" + miao + "秒";
                    }
                } else {
                    if (miao < 10) {
                        timeString = "0" + xiaoshi + "小时" + fen + "分钟0" + miao + "秒";
                    } else {
                        timeString = "0" + xiaoshi + "小时" + fen + "分钟" + miao + "秒";
                    }
                }
            } else {
                if (fen < 10) {
                    if (miao < 10) {
                        timeString = xiaoshi + "小时0" + fen + "分钟0" + miao + "秒";
                    } else {
                        timeString = xiaoshi + "小时0" + fen + "分钟" + miao + "秒";
                    }
                } else {
                    if (miao < 10) {
                        timeString = xiaoshi + "小时" + fen + "分钟0" + miao + "秒";
                    } else {
                        timeString = xiaoshi + "小时" + fen + "分钟" + miao + "秒";
                    }
                }
            }
        }
        return timeString;
    }

    /**
     * 00:00格式转换为秒
     * @param time 格式为00:00的格式
     * @return 秒数
     */
    public static long toSeconds(String time) {
        // The first field is read as hours and the second as minutes, so "01:30" gives 3600 + 1800
        // = 5400; text without a colon makes arr_time[1] throw ArrayIndexOutOfBoundsException, and
        // any third field is ignored.
        String[] arr_time = time.split(":");
        int result = Integer.valueOf(arr_time[0])* 60 * 60;
        result += Integer.valueOf(arr_time[1])* 60;
        return result;

    }

    /**
     * @param secondTime
     * @return 00:00 格式
     */
   public  static String secondsToTime(int secondTime){
       StringBuilder sb = new StringBuilder();
       int xiaoshi = 0;
       int fen;
        // Leftover seconds are dropped; only whole minutes and hours reach the output.
        if (secondTime >= 60) {
            fen = secondTime / 60;
            int miao = secondTime % 60;
        } else {
            fen = 0;
        }
        if (fen >= 60) {
            xiaoshi = fen / 60;
            fen = fen % 60;
        }
        // Hours and minutes are each padded to at least two digits, e.g. 3725 gives fen 62, then
        // xiaoshi 1 and fen 2, so "01:02".
        if (xiaoshi < 10) {
            sb.append("0");
        }
        sb.append(xiaoshi);
        sb.append(":");
        if (fen < 10){
            sb.append("0");
        }
        sb.append(fen);
        return sb.toString();
    }
}
