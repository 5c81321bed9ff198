/*
 * Holds app-wide settings as static fields with no instance, so every reader sees the last values
 * written; apart from settingsUrl, the strings start as null and flag as false until something
 * assigns them.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.utils;

/**
 * Remote settings, filled by SplashSettingsListener from the settings document and read by the
 * activities.
 */
public class AdSettings {
    // Where the splash screen fetches the settings: by default the settings stand-in (stubs/settings)
    // on this machine.
    public static String settingsUrl = "http://127.0.0.1:8765/setting.json";

    public static String packageName;
    public static boolean flag;
    public static String fbAppIdIn;
    public static String fbNativeIn;
    public static String fbBanner;
    public static String fbInit;
    public static String admobAppId;
    public static String interstitialAdUnitId;
    public static String nativeAdUnitId;
    public static String versionCode;
    public static String whatsNewIn;
    public static String newPackage;
}
