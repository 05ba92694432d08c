/*
 * Empty subclass of IBasebean, giving this app's beans a shared base type.
 */
package com.zallatec.base;

import talvilia.lib.rxjava.event.IBasebean;

public class BaseBean extends IBasebean {

}
