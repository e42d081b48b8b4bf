/*
 * A single app-wide serialized PublishProcessor. post pushes any object to the current subscribers
 * only, and toFlowable filters the stream to instances of a type, so subclasses of that type also
 * match. Events posted before subscribing are not replayed.
 */
package com.renrivia.cgf_common.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus: post an event, receive it by type through toFlowable.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
