/*
 * Lets a bus filter report the event class it lets through.
 */
package com.yy.mobile.rxbus;

/**
 * @Description: 总线过滤器放行的事件class
 */
public interface EventClassSource {

    Class<?> getEventClass();

}
