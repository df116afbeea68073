/*
 * Supplies fixed fallback values for a ConfigProvider's settings. Every getter ignores its config
 * argument and returns a constant, and every setter has an empty body, so a value passed to a
 * setter is never seen by any getter. Most defaults are false, 0, -1 or the empty string; a few
 * return true, null, an enum constant or a Single that emits at once. Because no method reads
 * config, each result is the same for any provider, including a null one.
 */
package unnamed;

import io.reactivex.Single;
import java.util.concurrent.TimeUnit;

/**
 * Default values for the settings of a {@link ConfigProvider}.
 */
public abstract class DefaultOptions {

    /**
     * Returns false whatever provider is passed; since config is never dereferenced, even a null
     * argument gives this same result.
     */
    public static boolean getOptionA(ConfigProvider config) {
        return false;
    }

    /**
     * Returns -1 rather than 0, so code reading this default must not assume it is a non-negative
     * count or index.
     */
    public static int getOptionA0(ConfigProvider config) {
        return -1;
    }

    public static boolean getOptionB(ConfigProvider config) {
        return false;
    }

    public static int getOptionB0(ConfigProvider config) {
        return -1;
    }

    public static boolean getOptionC(ConfigProvider config) {
        return false;
    }

    public static int getOptionC0(ConfigProvider config) {
        return -1;
    }

    public static boolean getOptionD(ConfigProvider config) {
        return false;
    }

    /**
     * Returns the empty string rather than null, so callers can call String methods on the result
     * without a null check.
     */
    public static String getOptionD0(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionE(ConfigProvider config) {
        return false;
    }

    public static String getOptionE0(ConfigProvider config) {
        return "";
    }

    public static long getOptionF(ConfigProvider config) {
        return 0L;
    }

    public static String getOptionF0(ConfigProvider config) {
        return "";
    }

    public static long getOptionG(ConfigProvider config) {
        return 0L;
    }

    public static String getOptionG0(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionH(ConfigProvider config) {
        return false;
    }

    public static boolean getOptionH0(ConfigProvider config) {
        return false;
    }

    public static int getOptionI(ConfigProvider config) {
        return 0;
    }

    /**
     * Returns null, unlike the empty-string defaults elsewhere in this class, so a caller must
     * check for null before calling methods on the result.
     */
    public static String getOptionI0(ConfigProvider config) {
        return null;
    }

    public static int getOptionJ(ConfigProvider config) {
        return 0;
    }

    public static long getOptionJ0(ConfigProvider config) {
        return 0L;
    }

    public static String getOptionK(ConfigProvider config) {
        return "";
    }

    public static long getOptionK0(ConfigProvider config) {
        return 0L;
    }

    public static long getOptionL(ConfigProvider config) {
        return 0L;
    }

    /**
     * Also null rather than empty; the same null check as for getOptionI0 applies here.
     */
    public static String getOptionL0(ConfigProvider config) {
        return null;
    }

    public static String getOptionM(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionM0(ConfigProvider config) {
        return false;
    }

    public static String getOptionN(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionN0(ConfigProvider config) {
        return false;
    }

    public static String getOptionO(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionO0(ConfigProvider config) {
        return false;
    }

    public static long getOptionP(ConfigProvider config) {
        return 0L;
    }

    public static boolean getOptionP0(ConfigProvider config) {
        return false;
    }

    /**
     * Defaults to the NOT_APPLICABLE constant rather than null, so a switch over the result always
     * receives a real enum value.
     */
    public static ApplicabilityState getOptionQ(ConfigProvider config) {
        return ApplicabilityState.NOT_APPLICABLE;
    }

    /**
     * One of the few boolean getters whose default is true rather than false.
     */
    public static boolean getOptionQ0(ConfigProvider config) {
        return true;
    }

    public static String getOptionR(ConfigProvider config) {
        return "";
    }

    /**
     * Single.just emits true to each subscriber immediately and then succeeds, with no scheduler,
     * delay or error path involved.
     */
    public static Single<Boolean> getOptionR0(ConfigProvider config) {
        return Single.just(Boolean.TRUE);
    }

    public static long getOptionS(ConfigProvider config) {
        return 0L;
    }

    public static boolean getOptionS0(ConfigProvider config) {
        return true;
    }

    public static long getOptionT(ConfigProvider config) {
        return 0L;
    }

    public static boolean getOptionT0(ConfigProvider config) {
        return false;
    }

    public static String getOptionU(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionU0(ConfigProvider config) {
        return false;
    }

    /**
     * Defaults to the UNSET constant of the enum rather than null, so callers can compare against
     * it directly.
     */
    public static CreativeElementInteractionType getOptionV(ConfigProvider config) {
        return CreativeElementInteractionType.CREATIVE_ELEMENT_INTERACTION_TYPE_UNSET;
    }

    public static boolean getOptionV0(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 10, one of the few non-zero long defaults; nothing here fixes its unit.
     */
    public static long getOptionW(ConfigProvider config) {
        return 10L;
    }

    public static boolean getOptionW0(ConfigProvider config) {
        return false;
    }

    public static String getOptionX(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionX0(ConfigProvider config) {
        return false;
    }

    public static String getOptionY(ConfigProvider config) {
        return "";
    }

    public static boolean getOptionY0(ConfigProvider config) {
        return false;
    }

    public static boolean getOptionZ(ConfigProvider config) {
        return false;
    }

    public static boolean getOptionZ0(ConfigProvider config) {
        return false;
    }

    /**
     * Setters have empty bodies: the value is discarded and nothing in this class stores it, so a
     * getter called after a setter still returns its constant.
     */
    public static void setDoubleSettingA(ConfigProvider config, double value) {}

    public static void setLongSettingA(ConfigProvider config, long value) {}

    public static void setStringSettingA(ConfigProvider config, String value) {}

    public static void setBooleanSettingA(ConfigProvider config, boolean value) {}

    public static boolean getSettingA(ConfigProvider config) {
        return true;
    }

    /**
     * Returns false for every key; neither config nor key is examined.
     */
    public static boolean checkSettingA(ConfigProvider config, SettingKey key) {
        return false;
    }

    public static String getSettingA0(ConfigProvider config) {
        return "";
    }

    public static boolean getSettingA1(ConfigProvider config) {
        return false;
    }

    public static void setLongSettingB(ConfigProvider config, long value) {}

    public static void setStringSettingB(ConfigProvider config, String value) {}

    public static void setBooleanSettingB(ConfigProvider config, boolean value) {}

    public static boolean getSettingB(ConfigProvider config) {
        return false;
    }

    public static String getSettingB0(ConfigProvider config) {
        return "";
    }

    /**
     * Same shape as getOptionR0: a Single that emits true immediately on each subscription.
     */
    public static Single<Boolean> getSettingB1(ConfigProvider config) {
        return Single.just(Boolean.TRUE);
    }

    /**
     * Reports every key as absent; the key string is not examined, so null and empty keys give the
     * same result.
     */
    public static OptionalValue lookupSettingC(ConfigProvider config, String key) {
        return OptionalValue.absent();
    }

    public static void setLongSettingC(ConfigProvider config, long value) {}

    public static void setBooleanSettingC(ConfigProvider config, boolean value) {}

    public static boolean getSettingC(ConfigProvider config) {
        return true;
    }

    /**
     * TimeUnit.MINUTES.toMillis(5) gives 5 × 60 × 1000 = 300000, so this default is expressed in
     * milliseconds.
     */
    public static long getSettingC0(ConfigProvider config) {
        return TimeUnit.MINUTES.toMillis(5L);
    }

    public static boolean getSettingC1(ConfigProvider config) {
        return false;
    }

    public static void setLongSettingD(ConfigProvider config, long value) {}

    public static void setStringSettingD(ConfigProvider config, String value) {}

    public static void setBooleanSettingD(ConfigProvider config, boolean value) {}

    public static boolean getSettingD(ConfigProvider config) {
        return false;
    }

    public static String getSettingD0(ConfigProvider config) {
        return "";
    }

    public static boolean getSettingD1(ConfigProvider config) {
        return false;
    }

    public static void setBooleanSettingE(ConfigProvider config, boolean value) {}

    public static boolean getSettingE(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 200; nothing here clamps or validates the value before it is handed back.
     */
    public static int getSettingE0(ConfigProvider config) {
        return 200;
    }

    public static boolean getSettingE1(ConfigProvider config) {
        return false;
    }

    public static boolean getSettingF(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 10, the same number as getOptionW.
     */
    public static long getSettingF0(ConfigProvider config) {
        return 10L;
    }

    public static boolean getSettingG(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 60; as with the other numeric defaults, the unit is left to the caller.
     */
    public static long getSettingG0(ConfigProvider config) {
        return 60L;
    }

    /**
     * Emits false at once, the opposite of getSettingB1 and getOptionR0, which emit true.
     */
    public static Single<Boolean> getSettingH(ConfigProvider config) {
        return Single.just(Boolean.FALSE);
    }

    public static long getSettingH0(ConfigProvider config) {
        return 30L;
    }

    public static boolean getSettingI(ConfigProvider config) {
        return false;
    }

    public static long getSettingI0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingJ(ConfigProvider config) {
        return true;
    }

    public static int getSettingJ0(ConfigProvider config) {
        return 0;
    }

    public static boolean getSettingK(ConfigProvider config) {
        return false;
    }

    public static long getSettingK0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingL(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 1.0, the only floating-point getter in this class.
     */
    public static double getSettingL0(ConfigProvider config) {
        return 1.0;
    }

    public static boolean getSettingM(ConfigProvider config) {
        return false;
    }

    /**
     * Returns 1 rather than 0, so a caller that divides by this default does not divide by zero.
     */
    public static long getSettingM0(ConfigProvider config) {
        return 1L;
    }

    public static boolean getSettingN(ConfigProvider config) {
        return false;
    }

    public static long getSettingN0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingO(ConfigProvider config) {
        return false;
    }

    /**
     * Null like getOptionI0 and getOptionL0; these three are the only getters in this class that
     * return null.
     */
    public static String getSettingO0(ConfigProvider config) {
        return null;
    }

    /**
     * A Single that emits false immediately, like getSettingH.
     */
    public static Single<Boolean> getSettingP(ConfigProvider config) {
        return Single.just(Boolean.FALSE);
    }

    public static long getSettingP0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingQ(ConfigProvider config) {
        return false;
    }

    public static long getSettingQ0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingR(ConfigProvider config) {
        return false;
    }

    public static int getSettingR0(ConfigProvider config) {
        return 0;
    }

    public static boolean getSettingS(ConfigProvider config) {
        return false;
    }

    /**
     * Defaults to the DEFAULT constant of ConfigMode rather than null.
     */
    public static ConfigMode getSettingS0(ConfigProvider config) {
        return ConfigMode.DEFAULT;
    }

    public static boolean getSettingT(ConfigProvider config) {
        return false;
    }

    public static long getSettingT0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingU(ConfigProvider config) {
        return true;
    }

    public static long getSettingU0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingV(ConfigProvider config) {
        return false;
    }

    public static long getSettingV0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingW(ConfigProvider config) {
        return true;
    }

    public static long getSettingW0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingX(ConfigProvider config) {
        return false;
    }

    public static long getSettingX0(ConfigProvider config) {
        return 0L;
    }

    public static boolean getSettingY(ConfigProvider config) {
        return true;
    }

    /**
     * Returns -1 as the long default, as getSettingZ0 does, so code reading it must not assume a
     * non-negative value.
     */
    public static long getSettingY0(ConfigProvider config) {
        return -1L;
    }

    public static boolean getSettingZ(ConfigProvider config) {
        return true;
    }

    public static long getSettingZ0(ConfigProvider config) {
        return -1L;
    }
}
