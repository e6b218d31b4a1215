/*
 * Immutable interval record of a menstruation period: a start and an end instant, each with an
 * optional zone offset, plus metadata. The constructor assigns every field and then checks the
 * span. On a failed check it reports a message through ErrorReporter and then throws, so an
 * invalid instance never reaches the caller. equals and hashCode use the same five fields and
 * compare the zone offsets null-safely.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

/** Captures user's menstruation period. */
public final class MenstruationPeriodRecord implements IntervalRecord {

  /**
   * Inclusive upper bound on endTime minus startTime: exactly 31 days is accepted, while 31 days
   * and one second makes compareTo positive and fails.
   */
  public static final Duration MAX_PERIOD = Duration.ofDays(31);

  public final Instant startTime;
  public final ZoneOffset startZoneOffset;
  public final Instant endTime;
  public final ZoneOffset endZoneOffset;
  public final RecordMetadata metadata;

  public MenstruationPeriodRecord(
      Instant startTime,
      ZoneOffset startZoneOffset,
      Instant endTime,
      ZoneOffset endZoneOffset,
      RecordMetadata metadata) {
    this.startTime = startTime;
    this.startZoneOffset = startZoneOffset;
    this.endTime = endTime;
    this.endZoneOffset = endZoneOffset;
    this.metadata = metadata;
    // Equal instants fail too, because isBefore is strict; throw null raises a
    // NullPointerException after the report.
    if (!startTime.isBefore(endTime)) {
      ErrorReporter.report("startTime must be before endTime.");
      throw null;
    }
    // Example: an end 31 days after the start gives compareTo 0 and passes, while 32 days gives a
    // positive result and throws.
    if (Duration.between(startTime, endTime).compareTo(MAX_PERIOD) > 0) {
      ErrorReporter.report("Period must not exceed 31 days");
      throw null;
    }
  }

  /** Returns the start time of this record, as an {@link Instant}. */
  @Override
  public Instant getStartTime() {
    return startTime;
  }

  /** Returns the start zone offset of this record, as a {@link ZoneOffset}, or {@code null}. */
  @Override
  public ZoneOffset getStartZoneOffset() {
    return startZoneOffset;
  }

  /** Returns the end time of this record, as an {@link Instant}. */
  @Override
  public Instant getEndTime() {
    return endTime;
  }

  /** Returns the end zone offset of this record, as a {@link ZoneOffset}, or {@code null}. */
  @Override
  public ZoneOffset getEndZoneOffset() {
    return endZoneOffset;
  }

  /** Returns the metadata of this record, as a {@link RecordMetadata}. */
  @Override
  public RecordMetadata getMetadata() {
    return metadata;
  }
  /** Whether some other object is "equal to" this one. */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MenstruationPeriodRecord)) return false;
    MenstruationPeriodRecord that = (MenstruationPeriodRecord) other;
    return startTime.equals(that.startTime)
        && Checks.nullSafeEquals(startZoneOffset, that.startZoneOffset)
        && endTime.equals(that.endTime)
        && Checks.nullSafeEquals(endZoneOffset, that.endZoneOffset)
        && metadata.equals(that.metadata);
  }

  /** Returns a standard hash code. */
  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals with multiplier 31; a null offset
    // contributes 0, so two records that equals accepts always hash alike.
    int result = startTime.hashCode();
    result = 31 * result + ((startZoneOffset != null) ? startZoneOffset.hashCode() : 0);
    result = 31 * result + endTime.hashCode();
    result = 31 * result + ((endZoneOffset != null) ? endZoneOffset.hashCode() : 0);
    result = 31 * result + metadata.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "MenstruationPeriodRecord(startTime="
        + startTime
        + ", startZoneOffset="
        + startZoneOffset
        + ", endTime="
        + endTime
        + ", endZoneOffset="
        + endZoneOffset
        + ", metadata="
        + metadata
        + ')';
  }
}
