/*
 * Holds the app's permission name for cloud-to-device messages.
 */
package com.app.thedonkey;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.app.thedonkey.permission.C2D_MESSAGE";
    }
}
