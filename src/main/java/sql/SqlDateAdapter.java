/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, and maps
 * JSON null to Java null both ways. FACTORY builds a new adapter only when the requested raw type
 * is exactly java.sql.Date. read and write share the one SimpleDateFormat field and lock on the
 * adapter while using it.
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

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override 
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Returning null tells Gson that this factory does not handle the type, so other factories
      // are asked; subclasses of java.sql.Date fail this identity check.
      return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateAdapter() {
  }

  @Override public java.sql.Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      // SimpleDateFormat keeps mutable parse state, so two threads sharing one adapter must not
      // use the format at once; write takes the same lock.
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        return new java.sql.Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, java.sql.Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    out.value(dateString);
  }
}
