/*
 * Turns a failed JNMrResponse into a checked exception that carries its message and numeric code,
 * with constants naming the success code and the known error codes.
 */
package com.selsatec.data.exception;

import com.selsatec.data.net.JNMrResponse;
import com.selsatec.domain.model.user.Vuser;
import com.google.gson.Gson;

public class JNResponseException extends Exception {

    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_ALREADY_LOGIN = -1001;
    public static final int ERROR_CODE_NEED_LOGIN = -1000;
    public static final int ERROR_CODE_NEED_PERFECT_PROFILE = -1010;
    public static final int ERROR_CODE_NEED_THIRD_PARTY_BIND = -1020;

    private final int mStatusCode;
    private Vuser mVuser;

    public JNResponseException(JNMrResponse response) {
        super(response.getMessage());
        mStatusCode = response.getCode();
        // Only for code -1010 is the response serialized back to JSON and read as a Vuser, so
        // getVuser returns null for every other code.
        if (mStatusCode == ERROR_CODE_NEED_PERFECT_PROFILE) {
            Gson gson = new Gson();
            mVuser = gson.fromJson(gson.toJson(response), Vuser.class);
        }
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Vuser getVuser() {
        return mVuser;
    }
}
