/*
 * Holds one text value that Gson reads and writes under the JSON key "__vuser" instead of the
 * field name.
 */
package com.selsatec.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class Vuser {

    @SerializedName("__vuser")
    private String vuser;

    public void setVuser(String vuser) {
        this.vuser = vuser;
    }

    public String getVuser() {
        return this.vuser;
    }
}
