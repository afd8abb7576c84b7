package sql;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

/**
 * This class holds type adapter factories and date types for classes in the
 * {@code java.sql} package. They are null when that package is not available.
 */
public final class SqlTypes {
  /**
   * Callers must check this, or the nulls below, before using any sql field.
   */
  public static final boolean sqlSupported;

  /**
   * Type adapter factory for {@link java.sql.Date}. See also {@link #sqlDateType}.
   */
  public static final TypeAdapterFactory sqlDateFactory;
  /**
   * Type adapter factory for {@link java.sql.Time}.
   */
  public static final TypeAdapterFactory sqlTimeFactory;
  /**
   * Type adapter factory for {@link java.sql.Timestamp}. See also {@link #sqlTimestampType}.
   */
  public static final TypeAdapterFactory sqlTimestampFactory;

  /**
   * Date type for {@link java.sql.Date}.
   */
  public static final DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateType;
  /**
   * Date type for {@link java.sql.Timestamp}.
   */
  public static final DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampType;

  static {
    // The local lets the final field be assigned exactly once after the try, whichever way the
    // lookup ends.
    boolean sqlSupportedLocal = false;
    try {
      Class.forName("java.sql.Date");
      sqlSupportedLocal = true;
    } catch (ClassNotFoundException e) {
      // ignore
    }
    sqlSupported = sqlSupportedLocal;

    // The java.sql types are only referenced inside this branch, so nothing here touches them once
    // the lookup has failed.
    if (sqlSupported) {
      sqlDateType = new DefaultDateTypeAdapter.DateType<java.sql.Date>(java.sql.Date.class) {
        @Override
        public java.sql.Date deserialize(java.util.Date value) {
          // Keeps the parsed millisecond instant and only changes the type.
          return new java.sql.Date(value.getTime());
        }
      };
      sqlTimestampType = new DefaultDateTypeAdapter.DateType<java.sql.Timestamp>(java.sql.Timestamp.class) {
        @Override
        public java.sql.Timestamp deserialize(java.util.Date value) {
          return new java.sql.Timestamp(value.getTime());
        }
      };
      sqlDateFactory = SqlDateAdapter.FACTORY;
      sqlTimeFactory = SqlTimeAdapter.FACTORY;
      sqlTimestampFactory = SqlTimestampAdapter.FACTORY;
    } else {
      // Every sql field is null together with sqlSupported false. No field is ever half set.
      sqlDateType = null;
      sqlTimestampType = null;
      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampFactory = null;
    }
  }
}
