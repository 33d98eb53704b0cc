/*
 * Checks that tuj.dnso and tuk.dnsp return the event class behind a bus observer built by
 * toFlowable or by a filter with EventClassFilter, and null for a plain subscriber.
 */
package com.yy.mobile.rxbus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.flowable.tuj;
import io.reactivex.internal.operators.observable.tuk;

/**
 * @Description: 查找订阅者的事件class
 */
public class EventClassLookupTest {

    private final List<Observer<? super Object>> seen = new ArrayList<>();
    /**
     * Records each subscribing observer without emitting, so seen holds them in subscription
     * order.
     */
    private final Observable<Object> bus = Observable.unsafeCreate(seen::add);

    @Test
    public void flowableSubscriberGivesItsEventClass() {
        RxBusSubscribers.toFlowable(bus, String.class).subscribe();
        // A bare subscriber, second in seen, carries no event class.
        bus.subscribe();
        assertEquals(String.class, tuj.dnso(seen.get(0)));
        assertNull(tuj.dnso(seen.get(1)));
    }

    @Test
    public void filteredObserverGivesItsEventClass() {
        bus.filter(new RxBusSubscribers.EventClassFilter(Integer.class)).subscribe();
        bus.subscribe();
        assertEquals(Integer.class, tuk.dnsp(seen.get(0)));
        assertNull(tuk.dnsp(seen.get(1)));
    }
}
