/*
 * Appends an int and suffix to the builder, copies all of the builder's text into the buffer, and
 * returns a new builder starting with start.
 */
package text;

public final class IntTextAppender {
   public static StringBuilder appendBoth(StringBuilder builder, int value, String suffix, StringBuffer buffer, String start) {
      builder.append(value);
      builder.append(suffix);
      buffer.append(builder.toString());
      return new StringBuilder().append(start);
   }
}
