// Stands in for Realm (io.realm.Realm): a store of objects kept in memory, one list per class,
// held by the default configuration (a new configuration starts empty, like a new Realm file). Writes happen inside beginTransaction/commitTransaction, which
// one thread at a time may hold; copyToRealmOrUpdate stores a copy and replaces the object with
// the same @PrimaryKey value; where(...) starts a query (RealmQuery).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static RealmConfiguration defaultConfiguration;

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return new Realm();
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        WRITE_LOCK.unlock();
    }

    /**
     * Nothing to release: the store is in memory.
     */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, objects(clazz));
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        @SuppressWarnings("unchecked")
        E copy = (E) copy(object);
        Field key = primaryKey(object.getClass());
        synchronized (defaultConfiguration.store) {
            List<Object> list = table(object.getClass());
            if (key != null) {
                Object value = read(key, copy);
                for (int i = 0; i < list.size(); i++) {
                    Object old = read(key, list.get(i));
                    if (value == null ? old == null : value.equals(old)) {
                        list.remove(i);
                        break;
                    }
                }
            }
            list.add(copy);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        synchronized (defaultConfiguration.store) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    void delete(Class<?> clazz, List<?> objects) {
        checkInTransaction();
        synchronized (defaultConfiguration.store) {
            List<Object> list = table(clazz);
            for (Object o : objects) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == o) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getName());
    }

    private static List<Object> table(Class<?> clazz) {
        List<Object> list = defaultConfiguration.store.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            defaultConfiguration.store.put(clazz, list);
        }
        return list;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        return null;
    }

    private void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Copies the object's fields; stored objects and lists inside it are copied too.
     */
    private static Object copy(Object value) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : (RealmList<?>) value) {
                list.add(copy(o));
            }
            return list;
        }
        if (!(value instanceof RealmObject)) {
            return value;
        }
        try {
            Object copy = value.getClass().getDeclaredConstructor().newInstance();
            for (Field f : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(copy, copy(f.get(value)));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
