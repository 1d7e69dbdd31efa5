/*
 * Holds the package's custom permission name as a string constant.
 */
package com.tencent.tmgp.ahll.wm;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.tencent.tmgp.ahll.wm.permission.JPUSH_MESSAGE";
    }
}
