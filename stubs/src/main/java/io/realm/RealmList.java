// Stand-in for RealmList of Realm (io.realm): a plain list field of a stored object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
