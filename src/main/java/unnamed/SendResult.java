/*
 * Names three outcomes of a send attempt: sent, dropped, or retry.
 */
package unnamed;

/**
 * 一次发送尝试的结果。
 */
public enum SendResult {
  Sent,

  Drop,

  Retry
}
