/*
 * Holds only a public static instance slot; nothing in this class assigns it.
 */
package app.ui2;

public final class SingletonHolder {

    public static SingletonHolder instance;
}
