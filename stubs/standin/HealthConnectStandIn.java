/*
 * Stand-in for Health Connect where its provider is absent (HealthConnectClient.getSdkStatus gives
 * SDK_UNAVAILABLE, as always under Robolectric): a HealthConnectClient over records kept in memory
 * for the process, shared by every app's client as the device's store is. The calls the app's sync
 * makes work on those records: insertRecords (gives each record an id and its app as data origin;
 * a record with the clientRecordId of an earlier one of its app replaces it), deleteRecords by
 * record ids and clientRecordIds (the calling app's records only), readRecords (type and time
 * range, in pages), aggregate (active calories, steps and hydration totals) and the granted
 * permissions, which stand for a user who allowed everything the app asks for
 * (HealthDataSource.permissionsFor with every metric on and auto-sync) until revokeAllPermissions.
 * Every other call throws UnsupportedOperationException.
 */
package standin;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.HydrationRecord;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;
import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import unnamed.HealthDataSource;

/**
 * Holds one static record list and one static permission set, both guarded by the RECORDS lock, so
 * clients from forPackage for different packages share one store and differ only in the package
 * that isOwn checks on insert and delete; supported calls return their result at once instead of
 * suspending.
 */
public final class HealthConnectStandIn implements HealthConnectClient {
    private static final List<Record> RECORDS = new ArrayList<>();
    private static final Set<String> GRANTED =
            new HashSet<>(HealthDataSource.permissionsFor(new HealthConnectMetricPrefs(), true));

    private final String packageName;

    private HealthConnectStandIn(String packageName) {
        this.packageName = packageName;
    }

    /** The client an app with this package name gets. */
    public static HealthConnectClient forPackage(String packageName) {
        return new HealthConnectStandIn(packageName);
    }

    private final PermissionController permissions = new PermissionController() {
        @Override
        public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
            synchronized (RECORDS) {
                return new HashSet<>(GRANTED);
            }
        }

        @Override
        public Object revokeAllPermissions(Continuation<? super Unit> continuation) {
            // GRANTED is shared by every client here, so one app's revokeAllPermissions also
            // empties the permissions every other package sees, unlike Health Connect, which
            // revokes only the calling app's grants.
            synchronized (RECORDS) {
                GRANTED.clear();
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public PermissionController getPermissionController() {
        return permissions;
    }

    @Override
    public Object insertRecords(List<? extends Record> records, Continuation<? super InsertRecordsResponse> continuation) {
        List<String> ids = new ArrayList<>();
        synchronized (RECORDS) {
            for (Record record : records) {
                Metadata given = record.getMetadata();
                String id = UUID.randomUUID().toString();
                for (Record old : new ArrayList<>(RECORDS)) {
                    // Replaces an earlier record with the same clientRecordId whatever the
                    // clientRecordVersions are, while Health Connect keeps the stored record when
                    // the new version is not higher.
                    if (old.getClass() == record.getClass() && isOwn(old) && given.getClientRecordId() != null
                            && given.getClientRecordId().equals(old.getMetadata().getClientRecordId())) {
                        id = old.getMetadata().getId();
                        RECORDS.remove(old);
                    }
                }
                setMetadata(record, new Metadata(given.getRecordingMethod(), id, new DataOrigin(packageName),
                        Instant.now(), given.getClientRecordId(), given.getClientRecordVersion(), given.getDevice()));
                RECORDS.add(record);
                ids.add(id);
            }
        }
        return new InsertRecordsResponse(ids);
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> recordType, List<String> recordIdsList,
                                List<String> clientRecordIdsList, Continuation<? super Unit> continuation) {
        Class<?> type = JvmClassMappingKt.getJavaClass(recordType);
        synchronized (RECORDS) {
            RECORDS.removeIf(r -> type.isInstance(r) && isOwn(r) && (recordIdsList.contains(r.getMetadata().getId())
                    || clientRecordIdsList.contains(r.getMetadata().getClientRecordId())));
        }
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Record> Object readRecords(ReadRecordsRequest<T> request,
                                                 Continuation<? super ReadRecordsResponse<T>> continuation) {
        List<T> matching = new ArrayList<>();
        // Reads check no granted permission and ignore the request's data origin filter and
        // ascending order, always giving oldest first, where Health Connect enforces read
        // permissions and can return newest first.
        for (Record record : inRange(JvmClassMappingKt.getJavaClass(request.getRecordType()), request.getTimeRangeFilter())) {
            matching.add((T) record);
        }
        int from = request.getPageToken() == null ? 0 : Integer.parseInt(request.getPageToken());
        int to = Math.min(matching.size(), from + request.getPageSize());
        return new ReadRecordsResponse<>(matching.subList(from, to), to < matching.size() ? String.valueOf(to) : null);
    }

    @Override
    public Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> continuation) {
        Map<String, Long> longs = new HashMap<>();
        Map<String, Double> doubles = new HashMap<>();
        Set<DataOrigin> origins = new HashSet<>();
        TimeRangeFilter range = request.getTimeRangeFilter$connect_client_release();
        for (AggregateMetric<?> metric : request.getMetrics$connect_client_release()) {
            // Each total adds every matching record from every origin, while Health Connect
            // resolves overlapping data from several apps by their priority before summing.
            if (metric == StepsRecord.COUNT_TOTAL) {
                long steps = 0;
                for (Record r : inRange(StepsRecord.class, range)) {
                    steps += ((StepsRecord) r).getCount();
                    origins.add(r.getMetadata().getDataOrigin());
                }
                longs.put(metric.getMetricKey(), steps);
            } else if (metric == ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL) {
                double kcal = 0;
                for (Record r : inRange(ActiveCaloriesBurnedRecord.class, range)) {
                    kcal += ((ActiveCaloriesBurnedRecord) r).getEnergy().getKilocalories();
                    origins.add(r.getMetadata().getDataOrigin());
                }
                doubles.put(metric.getMetricKey(), kcal);
            } else if (metric == HydrationRecord.VOLUME_TOTAL) {
                double liters = 0;
                for (Record r : inRange(HydrationRecord.class, range)) {
                    liters += ((HydrationRecord) r).getVolume().getLiters();
                    origins.add(r.getMetadata().getDataOrigin());
                }
                doubles.put(metric.getMetricKey(), liters);
            } else {
                throw new UnsupportedOperationException("stand-in: no aggregate " + metric.getMetricKey());
            }
        }
        return new AggregationResult(longs, doubles, origins);
    }

    private boolean isOwn(Record record) {
        return packageName.equals(record.getMetadata().getDataOrigin().getPackageName());
    }

    /** The records of [type] whose time (an interval's start) lies in the range, oldest first. */
    private static List<Record> inRange(Class<?> type, TimeRangeFilter range) {
        List<Record> found = new ArrayList<>();
        synchronized (RECORDS) {
            for (Record record : RECORDS) {
                if (!type.isInstance(record)) continue;
                Instant time = time(record);
                // Only instant bounds are checked, so a filter built from local date-times, whose
                // instants are null, matches every record of the type here.
                if ((range.getStartTime() == null || !time.isBefore(range.getStartTime()))
                        && (range.getEndTime() == null || time.isBefore(range.getEndTime()))) {
                    found.add(record);
                }
            }
        }
        found.sort((a, b) -> time(a).compareTo(time(b)));
        return found;
    }

    private static Instant time(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartTime()
                : ((InstantaneousRecord) record).getTime();
    }

    /** The provider sets a stored record's id and origin; records are immutable, so through their field. */
    private static void setMetadata(Record record, Metadata metadata) {
        try {
            Field field = record.getClass().getDeclaredField("metadata");
            field.setAccessible(true);
            field.set(record, metadata);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object updateRecords(List<? extends Record> records, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("stand-in: updateRecords");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> recordType, TimeRangeFilter timeRangeFilter,
                                Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("stand-in: deleteRecords by time");
    }

    @Override
    public <T extends Record> Object readRecord(KClass<T> recordType, String recordId,
                                                Continuation<? super ReadRecordResponse<T>> continuation) {
        throw new UnsupportedOperationException("stand-in: readRecord");
    }

    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("stand-in: aggregateGroupByDuration");
    }

    @Override
    public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("stand-in: aggregateGroupByPeriod");
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> continuation) {
        throw new UnsupportedOperationException("stand-in: getChangesToken");
    }

    @Override
    public Object getChanges(String changesToken, Continuation continuation) {
        throw new UnsupportedOperationException("stand-in: getChanges");
    }
}
