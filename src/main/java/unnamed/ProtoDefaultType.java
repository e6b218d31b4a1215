/*
 * Gives each value type a default value: zero for the four numeric types, false for booleans, the
 * empty string, the empty byte string, and null for enums and messages.
 */
package unnamed;

public enum ProtoDefaultType {
  INT((Object) Integer.valueOf(0)),
  LONG((Object) Long.valueOf(0)),
  FLOAT((Object) Float.valueOf(0.0f)),
  DOUBLE((Object) Double.valueOf(0.0d)),
  BOOLEAN((Object) Boolean.FALSE),
  STRING(""),
  BYTE_STRING((Object) androidx.datastore.preferences.protobuf.ByteString.EMPTY),
  ENUM((Object) null),
  MESSAGE((Object) null);
  
  public final Object defaultDefault;

  private ProtoDefaultType(Object object) {
    this.defaultDefault = object;
  }
}
