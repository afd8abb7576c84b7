/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour "hh:mm:ss a" pattern,
 * where a is the AM/PM marker, and maps JSON null to Java null both ways. FACTORY creates a fresh
 * adapter only for the exact raw type java.sql.Time. Both directions lock on the adapter around
 * the shared format.
 */
package sql;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter<java.sql.Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == java.sql.Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeAdapter() {
  }

  @Override public java.sql.Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        // The pattern has no date fields, so the parsed instant falls on the format's default day,
        // and the Time keeps those millis with the parsed time of day in the format's time zone.
        java.util.Date date = format.parse(s);
        return new java.sql.Time(date.getTime());
      }
    } catch (ParseException e) {
      // The previous path points at the value just consumed, so the message says where in the
      // document the bad string sat.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, java.sql.Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeString;
    synchronized (this) {
      timeString = format.format(value);
    }
    out.value(timeString);
  }
}
