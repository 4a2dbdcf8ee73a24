// Stand-in for rxlifecycle-navi's NaviLifecycle, which is not served: turns a navi2 component's
// lifecycle (navi's RxNavi) into rxlifecycle's LifecycleProvider for activities and fragments.
package com.trello.rxlifecycle2.navi;

import com.trello.navi2.Event;
import com.trello.navi2.NaviComponent;
import com.trello.navi2.rx.RxNavi;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class NaviLifecycle {

    private NaviLifecycle() {
    }

    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(NaviComponent activity) {
        return new Provider<ActivityEvent>(activity, ActivityEvent.class, true);
    }

    public static LifecycleProvider<FragmentEvent> createFragmentLifecycleProvider(NaviComponent fragment) {
        return new Provider<FragmentEvent>(fragment, FragmentEvent.class, false);
    }

    private static final class Provider<E extends Enum<E>> implements LifecycleProvider<E> {
        private final BehaviorSubject<E> subject = BehaviorSubject.create();
        private final boolean activity;

        Provider(NaviComponent component, final Class<E> events, boolean activity) {
            this.activity = activity;
            RxNavi.observe(component, Event.ALL).subscribe(new Consumer<Event.Type>() {
                @Override
                public void accept(Event.Type type) {
                    for (E e : events.getEnumConstants()) {
                        if (e.name().equals(type.name())) {
                            subject.onNext(e);
                        }
                    }
                }
            });
        }

        @Override
        public Observable<E> lifecycle() {
            return subject.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
            return RxLifecycle.bindUntilEvent(subject, event);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            if (activity) {
                return RxLifecycleAndroid.bindActivity((Observable<ActivityEvent>) (Observable<?>) subject);
            }
            return RxLifecycleAndroid.bindFragment((Observable<FragmentEvent>) (Observable<?>) subject);
        }
    }
}
