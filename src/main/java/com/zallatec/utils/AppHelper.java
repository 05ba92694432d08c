package com.zallatec.utils;

/**
 * Wraps an article's HTML body into a page that fits the screen, in the day or night text colour.
 */
public class AppHelper {

    public static String getHtmlData(String html, boolean darkStyle) {
        String color = darkStyle ? "#CFCFCF" : "#333333";
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{color:" + color + ";background-color:transparent;word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
