/*
 * An empty marker class with no fields, methods or nested types.
 */
package com.zallatec;

public class DataBindingInfo {
}
