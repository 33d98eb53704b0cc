/*
 * Performs the same lookup for Observable streams, where the observer is itself the filter stage,
 * so its predicate is read directly; other observers yield null.
 */
package io.reactivex.internal.operators.observable;

import com.yy.mobile.rxbus.EventClassSource;

import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

/**
 * @Package io.reactivex.internal.operators.observable
 */
public class tuk {

    @SuppressWarnings("unchecked")
    public static <T> Class<?> dnsp(Observer<? super T> observer) {
        if (observer instanceof ObservableFilter.FilterObserver) {
            ObservableFilter.FilterObserver filterObserver = (ObservableFilter.FilterObserver) observer;
            Predicate predicate = filterObserver.filter;
            // The predicate must implement EventClassSource, otherwise this cast throws
            // ClassCastException.
            return ((EventClassSource) predicate).getEventClass();
        }
        return null;
    }

}
