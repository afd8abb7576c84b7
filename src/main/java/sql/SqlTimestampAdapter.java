/*
 * Serializes java.sql.Timestamp through whatever java.util.Date adapter the Gson instance
 * supplies, so Timestamps are written in the same form as Dates. FACTORY looks that delegate up on
 * each create call and wraps it, and reads turn the delegate's Date back into a Timestamp.
 */
package sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public final TypeAdapter<Date> dateAdapter;

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() == Timestamp.class) {
        final TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
      }
      return null;
    }
  };

  public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // Only the millisecond value is copied, so a nanosecond part finer than a millisecond is not
    // restored; a null from the delegate stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    // Timestamp extends java.util.Date, so the value goes to the delegate unchanged and the
    // delegate alone decides its JSON form.
    dateAdapter.write(out, value);
  }
}
