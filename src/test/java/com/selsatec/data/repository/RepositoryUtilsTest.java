/*
 * Checks that RepositoryUtils' extract helpers turn a reply with code 12 into a ResponseException
 * carrying that code and message, and a null reply into a NetworkConnectionException. Each
 * helper's Observable is materialized and then blocked on, so its error comes back as a value the
 * test can inspect instead of being thrown.
 */
package com.selsatec.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsatec.data.exception.NetworkConnectionException;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.StoreInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class RepositoryUtilsTest {
    /**
     * The reply also carries data, so the expected errors come from code 12 and not from a missing
     * payload.
     */
    private static final String FAILED = "{\"code\":12,\"message\":\"无数据\",\"data\":{\"storeId\":1}}";

    @Test
    public void failedOrMissingRepliesBecomeErrors() {
        // (extractData's failure is the login's wrong password)
        assertResponseError(RepositoryUtils.extractDataList(reply(FAILED),
                new TypeToken<List<StoreInfo>>() {
                }.getType()));
        assertResponseError(RepositoryUtils.extractClassData(reply(FAILED), StoreInfo.class));

        // Observable.just with a null reply stands for a request that got no response; single()
        // expects exactly one notification, the error.
        Throwable none = RepositoryUtils.extractData(Observable.just((MrResponse) null), StoreInfo.class)
                .materialize().toBlocking().single().getThrowable();
        assertTrue(none instanceof NetworkConnectionException);
    }

    private static Observable<MrResponse> reply(String json) {
        return Observable.just(new Gson().fromJson(json, MrResponse.class));
    }

    private static void assertResponseError(Observable<?> result) {
        // first() takes the first notification; if the Observable emitted a value or completed
        // instead, getThrowable is null and the instanceof check fails.
        Throwable error = result.materialize().toBlocking().first().getThrowable();
        assertTrue(error instanceof ResponseException);
        assertEquals(12, ((ResponseException) error).getStatusCode());
        assertEquals("无数据", error.getMessage());
    }
}
