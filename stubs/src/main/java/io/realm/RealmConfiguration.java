// Stand-in for RealmConfiguration of Realm (io.realm): it holds the in-memory store of the
// stand-in io.realm.Realm, so there is no file or schema to configure and no migration to make.
package io.realm;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {
    final Map<Class<?>, List<Object>> store = new HashMap<>();

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
