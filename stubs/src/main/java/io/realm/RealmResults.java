// Stand-in for RealmResults of Realm (io.realm): the objects a query found in the in-memory store
// (io.realm.Realm here); deleteAllFromRealm removes them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public void deleteAllFromRealm() {
        realm.delete(clazz, objects);
    }
}
