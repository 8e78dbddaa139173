// Stands in for Realm's io.realm.RealmObject: the base class of objects the in-memory store
// (io.realm.Realm here) keeps.
package io.realm;

public abstract class RealmObject {
}
