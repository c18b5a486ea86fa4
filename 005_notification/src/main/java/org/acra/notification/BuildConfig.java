package org.acra.notification;

final public class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "org.acra.notification";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "5.11.4";
}
