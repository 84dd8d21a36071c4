/*
 * Holds the C2D_MESSAGE permission name as a constant string for code to reference.
 */
package com.CG.Activities;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.CG.Activities.permission.C2D_MESSAGE";
    }
}
