/*
 * Static helpers that format epoch milliseconds and produce a one-second countdown stream.
 */
package com.xiaomi.applibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 时间格式化与倒计时。
 */
public class TimeUtil {

    public static String longToString(long millis, String pattern) {
        // A new formatter per call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 每秒发出剩余的秒数（seconds, seconds-1 … 1），然后结束；在主线程回调 */
    public static Observable<Long> countdown(final int seconds) {
        // For seconds 3 it emits 3, 2, 1 at 0, 1 and 2 s, then completes; for 0 it completes at
        // once with no items.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .map(passed -> seconds - passed)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
