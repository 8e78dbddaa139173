// Stand-in for RealmObject of Realm (io.realm): the base class of the objects the in-memory
// store (io.realm.Realm here) keeps.
package io.realm;

public abstract class RealmObject {
}
