package ad;

/**
 * The ad account's ids; these are placeholders until the app has an ad account.
 */
public class AdConstants {

    public static String getAppId() {
        // Placeholder app id, kept as a method so callers read it at call time.
        return "0000000";
    }

    public static String getBannerId() {
        return "000000000";
    }
}
