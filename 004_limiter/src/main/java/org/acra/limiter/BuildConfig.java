package org.acra.limiter;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "org.acra.limiter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "5.11.3";
}
