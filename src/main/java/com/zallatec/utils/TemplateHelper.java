package com.zallatec.utils;

/**
 * Codes of saved templates: the template kind's prefix, the user's id and the time of saving.
 */
public class TemplateHelper {

    public static String generateCode(String prefix, String userId) {
        return prefix + userId + System.currentTimeMillis();
    }
}
