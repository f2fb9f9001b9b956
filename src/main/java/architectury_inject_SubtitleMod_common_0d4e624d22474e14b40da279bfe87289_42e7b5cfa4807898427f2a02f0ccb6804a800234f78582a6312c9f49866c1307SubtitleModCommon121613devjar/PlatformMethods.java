/*
 * Reports the loader target as a fixed string, always "fabric", whatever the caller.
 */
package architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_42e7b5cfa4807898427f2a02f0ccb6804a800234f78582a6312c9f49866c1307SubtitleModCommon121613devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
