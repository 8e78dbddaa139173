// Stand-in for Realm (io.realm.Realm; the served 10.x loads a native library the JVM lacks): a
// store of objects kept in memory, one list per class, held by the default configuration (a new
// configuration starts empty, like a new Realm file). The app uses it from the main thread only:
// a write takes effect at once, so a transaction has nothing to do. copyToRealmOrUpdate stores an
// object in place of the one with the same @PrimaryKey value; where(...) starts a query.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private final Map<Class<?>, List<Object>> store;
    private boolean closed;

    private Realm(Map<Class<?>, List<Object>> store) {
        this.store = store;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration.store);
    }

    public void beginTransaction() {
        checkOpen();
    }

    public void commitTransaction() {
    }

    /** Nothing to release: the store is in memory. The instance is unusable afterwards. */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, new ArrayList<>((List<E>) (List<?>) table(clazz)));
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        Field key = primaryKey(object.getClass());
        Object value = read(key, object);
        List<Object> list = table(object.getClass());
        for (int i = 0; i < list.size(); i++) {
            if (same(value, read(key, list.get(i)))) {
                list.remove(i);
                break;
            }
        }
        list.add(object);
        return object;
    }

    void delete(Class<?> clazz, List<?> objects) {
        table(clazz).removeAll(objects);
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> list = store.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            store.put(clazz, list);
        }
        return list;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }
}
