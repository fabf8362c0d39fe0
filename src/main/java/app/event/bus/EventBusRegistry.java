/*
 * Keeps subscriber registries in maps owned by the caller, creating a concurrent inner collection
 * the first time a tag or class is seen.
 */
package app.event.bus;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class EventBusRegistry {

    /**
     * Every string key is filed under the same fixed tag, so registering a second subscriber for
     * an existing key replaces the first.
     */
    public void put(String key, Subscriber subscriber, Map<String, Map<String, Subscriber>> subscribersByTag) {
        final String registryKey = "RegexRouter";
        Map<String, Subscriber> subscribersByKey = subscribersByTag.get(registryKey);
        if (subscribersByKey == null) {
            subscribersByKey = new ConcurrentHashMap<>();
            subscribersByTag.put(registryKey, subscribersByKey);
        }
        subscribersByKey.put(key, subscriber);
    }

    /**
     * Subscribers are grouped per class in a set, so registering the same subscriber twice for one
     * class keeps a single entry.
     */
    public void put(Class<?> clazz, Subscriber subscriber, Map<Class<?>, Set<Subscriber>> subscribersByType) {
        Set<Subscriber> subscribers = subscribersByType.get(clazz);
        if (subscribers == null) {
            subscribers = Collections.newSetFromMap(new ConcurrentHashMap<Subscriber, Boolean>());
            subscribersByType.put(clazz, subscribers);
        }
        subscribers.add(subscriber);
    }
}
