/*
 * Adapts an Observable bus into a typed Flowable for one event class. Each subscription wraps the
 * downstream Subscriber in SubscriberWrapper, which forwards every bus signal and turns cancel
 * into disposing its bus subscription. Events then pass a backpressure buffer, EventClassFilter
 * drops those that are not instances of the class, and cast narrows the rest to that type.
 */
package com.yy.mobile.rxbus;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

/**
 * @Description: 总线订阅者
 */
public class RxBusSubscribers {

    public static <T> Flowable<T> toFlowable(Observable<Object> bus, Class<T> eventClass) {
        return new Flowable<Object>() {
            @Override
            protected void subscribeActual(Subscriber<? super Object> s) {
                // A new wrapper per subscriber, so a cancel disposes only that subscriber's own
                // bus subscription.
                bus.subscribe(new SubscriberWrapper(s));
            }
        }.onBackpressureBuffer().filter(new EventClassFilter(eventClass)).cast(eventClass);
    }

    public static class SubscriberWrapper extends DisposableObserver<Object> implements Subscription {

        public final Subscriber<? super Object> subscriber;

        SubscriberWrapper(Subscriber<? super Object> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        protected void onStart() {
            // Runs when the bus subscribes this observer, handing this wrapper downstream as its
            // Subscription.
            subscriber.onSubscribe(this);
        }

        @Override
        public void onNext(Object event) {
            subscriber.onNext(event);
        }

        @Override
        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        @Override
        public void onComplete() {
            subscriber.onComplete();
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            dispose();
        }
    }

    public static class EventClassFilter implements Predicate<Object>, EventClassSource {

        private final Class<?> eventClass;

        public EventClassFilter(Class<?> eventClass) {
            this.eventClass = eventClass;
        }

        @Override
        public boolean test(Object event) {
            // isInstance also accepts subclasses and returns false for null.
            return eventClass.isInstance(event);
        }

        @Override
        public Class<?> getEventClass() {
            return eventClass;
        }
    }
}
