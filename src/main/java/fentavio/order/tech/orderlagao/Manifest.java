/*
 * Holds the full-user interaction permission name as a constant string for reuse.
 */
package fentavio.order.tech.orderlagao;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
