/*
 * Empty class with no members and no behavior.
 */
package com.xiaomi.applibrary.ui;

public class Placeholder {
}
