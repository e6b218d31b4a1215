/*
 * Immutable record of one exercise session: ids, title, start and end times in milliseconds, and
 * calories. It has field-wise equality, hashing and a text form.
 */
package unnamed;

public final class ExternalExercise
{
	public final String title;
	public final String clientRecordId;
	public final String recordId;
	public final long startMs;
	public final long endMs;
	public final int caloriesBurned;
	
	public ExternalExercise(
		final String recordId,  
		final String title, 	
        final long startMs, 	
        final long endMs, 		
        final int caloriesBurned,
        final String clientRecordId
	) {
		this.recordId = recordId;
		this.title = title;
		this.startMs = startMs;
		this.endMs = endMs;
		this.caloriesBurned = caloriesBurned;
		this.clientRecordId = clientRecordId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof ExternalExercise) {
				final ExternalExercise other2 = (ExternalExercise)other;
				// recordId and title are compared with equals, so a null in either on this object
				// throws NullPointerException. clientRecordId may be null and is compared through
				// CharSequences.areEqual.
				if (this.recordId.equals(other2.recordId) && this.title.equals(other2.title) && this.startMs == other2.startMs && this.endMs == other2.endMs && this.caloriesBurned == other2.caloriesBurned && CharSequences.areEqual(this.clientRecordId, other2.clientRecordId)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// The hash folds the fields in the order recordId, title, startMs, endMs, caloriesBurned,
		// passing the running value and 31 to a helper at each step. It then adds clientRecordId's
		// hash, or 0 when clientRecordId is null.
		final int titleHash = HashSupport.addString(this.title, this.recordId.hashCode() * 31, 31);
		final int startHash = LongHashSupport.addLong(this.startMs, titleHash, 31);
		final int endHash = LongHashSupport.addLong(this.endMs, startHash, 31);
		final int hashInt = HashSupport.mixInt(this.caloriesBurned, endHash, 31);
		final String clientRecordId = this.clientRecordId;
		return hashInt + ((clientRecordId == null) ? 0 : clientRecordId.hashCode());
	}

	@Override
	public String toString() {
		return StringHelpers.builderOf("ExternalExercise(recordId=", recordId, ", title=", title, ", startMs=")
				.append(startMs).append(", endMs=")
				.append(endMs).append(", caloriesBurned=").append(caloriesBurned)
				.append(", clientRecordId=").append(clientRecordId).append(")")
				.toString();
	}
}
