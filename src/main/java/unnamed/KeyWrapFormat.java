/*
 * Names four key-wrap data formats as constants, one of them UNKNOWN.
 */
package unnamed;

/**
 * 密钥包装数据的格式。
 */
public enum KeyWrapFormat {
  ENCRYPTED,

  PLAIN_WRAPPED,

  LEGACY_PLAIN,

  UNKNOWN,
  ;

  private KeyWrapFormat() {
  }
}
