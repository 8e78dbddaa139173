package com.selsatec.data.cache;

import com.selsatec.domain.model.user.ProfileModel;

import rx.Observable;
import rx.Subscriber;

/**
 * Contract for the profile cache. Reads are exposed as Observables, and expiry applies to the
 * whole cache.
 */
public interface UserCache {
    /**
     * Gets an {@link Observable} which will emit an {@link ProfileModel}.
     *
     * @param userId The user id to retrieve data.
     */
    Observable<ProfileModel> get(final String userId);

    /**
     * Writes a {@link ProfileModel} to the cache.
     *
     * @param user The user to be written to disk.
     */
    void put(ProfileModel user);

    /**
     * Checks if an element (User) exists in the cache.
     *
     * @param userId The id used to look for inside the cache.
     * @return true if the element is cached, otherwise false.
     */
    boolean isCached(final String userId);

    /**
     * Checks if the cache is expired.
     *
     * @return true, the cache is expired, otherwise false.
     */
    boolean isExpired();

    /**
     * Evict all elements of the cache.
     */
    void evictAll();

    /**
     * Writes a {@link ProfileModel} to the cache and notifies the subscriber with the result.
     *
     * @param user The user to be written to disk.
     */
    void put(ProfileModel user, Subscriber<ProfileModel> subscriber);

    /**
     * Like get, but for the user id most recently recorded by put.
     */
    Observable<ProfileModel> getDefault();

    /**
     * Blocking read of that same entry on the calling thread, returning the profile directly.
     */
    ProfileModel getSync();
}
