/*
 * Stores app settings and session data in one SharedPreferences file named by SETTING: plain
 * strings and a long go in directly, while MainModel, CityData and User are turned into JSON with
 * Gson and parsed back on read. init must be called with the Application before the first
 * getsInstance call, because that call builds the instance from the stored context. Each accessor
 * then reads and writes through the shared static preferences object, and clear removes all of
 * these keys together.
 */
package com.selsatec.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selsatec.domain.model.CityData;
import com.selsatec.domain.model.MainModel;
import com.selsatec.domain.model.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PreferenceManager {

    private static SharedPreferences mSharedPreferences;
    private static volatile PreferenceManager sInstance;
    private static Context mContext;
    private static final String TOKEN_HEADER = "";

    private static final String SETTING = "setting";
    private static final String TOKEN = "TOKEN";
    private static final String User_Data = "User_Data";
    private static final String User_Id = "User_id";
    private static final String User_Phone = "User_Phone";
    private static final String KEY_MAIN = "key_main";
    private static final String KEY_SALERID = "key_salerId";
    private static final String CITY_DATA = "city_data";
    private static final String TEMP_IMAGE = "temp_image";

    private static Gson mGson;


    private static final boolean FIRST_TIME_DEFAULT = true;

    public PreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(SETTING, 0);
        sInstance = this;
    }


    /**
     * Double-checked lazy creation: the volatile field lets a thread that already sees an instance
     * skip the lock, and the second check inside the lock stops two threads from both building
     * one. The Gson used by the JSON accessors is created here together with that first instance.
     */
    public static PreferenceManager getsInstance() {
        if (sInstance == null) {
            synchronized (PreferenceManager.class) {
                if (sInstance == null) {
                    sInstance = new PreferenceManager(mContext);
                    mGson = new GsonBuilder().create();
                }
            }
        }
        return sInstance;
    }

    public void saveMainModel(MainModel mainModel) {
        String mainModelStr = mGson.toJson(mainModel);
        mSharedPreferences.edit().putString(KEY_MAIN, mainModelStr).apply();
    }

    public MainModel getMainModel() {
        String mainStr = mSharedPreferences.getString(KEY_MAIN, null);
        if (!TextUtils.isEmpty(mainStr)) {
            MainModel mainModel = mGson.fromJson(mainStr, MainModel.class);
            return mainModel;
        }
        return null;
    }

    public void saveCityData(CityData cityData) {
        String provinceStr = mGson.toJson(cityData);
        // Unlike the other setters, commit writes to disk synchronously before returning, so the
        // city data is already stored when this call ends.
        mSharedPreferences.edit().putString(CITY_DATA, provinceStr).commit();
    }

    public CityData getCityData() {
        String provinceStr = mSharedPreferences.getString(CITY_DATA, null);
        if (!TextUtils.isEmpty(provinceStr)) {
            CityData cityData=mGson.fromJson(provinceStr,CityData.class);
            return cityData;
        }
        return null;
    }

    public void saveSalerId(String id) {
        mSharedPreferences.edit().putString(KEY_SALERID, id).apply();
    }

    public String getSalerId() {
        return mSharedPreferences.getString(KEY_SALERID, null);
    }

    public static void init(Application application) {
        mContext = application;
    }

    public void saveToken(String token) {
        // String concatenation turns a null token into the stored text "null" rather than removing
        // the key.
        mSharedPreferences.edit().putString(TOKEN, "" + token).apply();
    }

    public String getToken() {
        // Falls back to TOKEN_HEADER when no token has been saved.
        return mSharedPreferences.getString(TOKEN, TOKEN_HEADER);
    }

    public void saveUserData(User user) {
        String userJson;
        // A null user is stored as the marker {}, which getUserData reads back as null.
        if(user==null){
            userJson="{}";
        }else
            userJson = mGson.toJson(user);
        mSharedPreferences.edit().putString(User_Data, userJson).apply();
    }

    public User getUserData() {
        String userStr = mSharedPreferences.getString(User_Data, "{}");
        // The marker check also covers a missing key, whose default is {}; any User that
        // serializes to exactly {} likewise reads back as null.
        if(userStr.equals("{}")){
            return null;
        }else
            return mGson.fromJson(userStr, User.class);
    }

    public void saveId(long id) {
        mSharedPreferences.edit().putLong(User_Id, id).apply();
    }

    public long getId() {
        // -1 is returned when no id has been saved.
        return mSharedPreferences.getLong(User_Id, -1);
    }

    public void saveUserPhone(String phone) {
        mSharedPreferences.edit().putString(User_Phone, phone).apply();
    }

    public String getUserPhone() {
        return mSharedPreferences.getString(User_Phone, "");
    }

    public void clear() {
        // Removes every key in the settings file at once, including token, user data, ids, city
        // data and the temp image.
        mSharedPreferences.edit().clear().apply();
    }


    public void saveTempImage(String json) {
        mSharedPreferences.edit().putString(TEMP_IMAGE, json).apply();
    }

    public String getTempImage() {
        return mSharedPreferences.getString(TEMP_IMAGE, "");
    }

}
