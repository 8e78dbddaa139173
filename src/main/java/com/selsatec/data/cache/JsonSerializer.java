package com.selsatec.data.cache;

import com.selsatec.domain.model.user.ProfileModel;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single Gson is shared by the singleton. For null or empty input, Gson's fromJson returns null.
 */
@Singleton
public class JsonSerializer {

    private final Gson gson;

    @Inject
    JsonSerializer() {
        this.gson = new Gson();
    }

    /**
     * Serialize a profile to Json.
     *
     * @param userProfileEntity ProfileModel to serialize.
     */
    public String serialize(ProfileModel userProfileEntity) {
        String jsonString = gson.toJson(userProfileEntity, ProfileModel.class);
        return jsonString;
    }

    /**
     * Deserialize a json representation of a ProfileModel
     *
     * @param userProfileEntityJsonString A json string
     * @return {@link ProfileModel}
     */
    public ProfileModel deserialize(String userProfileEntityJsonString) {
        return this.gson.fromJson(userProfileEntityJsonString, ProfileModel.class);
    }

}
