/*
 * Builds, at class initialization, three tables indexed by enum ordinal that turn a point format,
 * curve or hash constant into a case number from 1 upward, so a switch reads the table instead of
 * the ordinal; slots left at 0 match no case.
 */
package app.crypto.options;

/** Ordinal-to-case tables used by switches over the crypto option enums. */
public final class EnumSwitchMaps {
   /**
    * Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
    */
   public static final int[] SWITCH_MAP_POINT_FORMAT_TYPE = new int[PointFormatType.values().length];
   public static final int[] SWITCH_MAP_CURVE_TYPE;
   public static final int[] SWITCH_MAP_HASH_TYPE;

   static {
      // Catching NoSuchFieldError means a constant missing from the loaded enum leaves its slot at
      // 0 rather than failing initialization.
      try {
         SWITCH_MAP_POINT_FORMAT_TYPE[PointFormatType.UNCOMPRESSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_POINT_FORMAT_TYPE[PointFormatType.COMPRESSED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      SWITCH_MAP_CURVE_TYPE = new int[CurveType.values().length];
      try {
         SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P256.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P384.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_CURVE_TYPE[CurveType.NIST_P521.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // Same pattern: SHA1, SHA256 and SHA512 get 1, 2 and 3.
      SWITCH_MAP_HASH_TYPE = new int[HashType.values().length];
      try {
         SWITCH_MAP_HASH_TYPE[HashType.SHA1.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_HASH_TYPE[HashType.SHA256.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_HASH_TYPE[HashType.SHA512.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
