/*
 * Integer ids for bindable variables: 0 for _all and 1 for headconfig, the id setVariable checks.
 */
package com.zallatec;

public class BR {
  public static final int _all = 0;

  public static final int headconfig = 1;
}
