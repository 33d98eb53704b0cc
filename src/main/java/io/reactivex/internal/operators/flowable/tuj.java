/*
 * Recovers the event class an RxBus subscriber filters on by walking its wrapped chain: wrapper,
 * then backpressure buffer, then filter stage, whose predicate supplies the class. Any observer
 * that is not a SubscriberWrapper yields null.
 */
package io.reactivex.internal.operators.flowable;

import com.yy.mobile.rxbus.EventClassSource;
import com.yy.mobile.rxbus.RxBusSubscribers;

import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

/**
 * @Package io.reactivex.internal.operators.flowable
 * @Description: 查找Flowable的事件class
 */
public class tuj {

    @SuppressWarnings("unchecked")
    public static <T> Class<?> dnso(Observer<? super T> observer) {
        if (observer instanceof RxBusSubscribers.SubscriberWrapper) {
            RxBusSubscribers.SubscriberWrapper wrapper = (RxBusSubscribers.SubscriberWrapper) observer;
            // Each cast assumes the chain was built in exactly this order; a differently shaped
            // chain throws ClassCastException instead of returning null.
            FlowableOnBackpressureBuffer.BackpressureBufferSubscriber backpressureBufferSubscriber = (FlowableOnBackpressureBuffer.BackpressureBufferSubscriber) wrapper.subscriber;
            FlowableFilter.FilterSubscriber filterSubscriber = (FlowableFilter.FilterSubscriber) backpressureBufferSubscriber.actual;
            Predicate predicate = filterSubscriber.filter;
            return ((EventClassSource) predicate).getEventClass();
        }
        return null;
    }

}
