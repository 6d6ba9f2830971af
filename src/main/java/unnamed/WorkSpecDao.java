/*
 * Declares reads, counts, updates and deletes over WorkSpec records, most addressed by a string id
 * and others by state, name, tag, a row limit or a scheduling time, returning lists, counts, a
 * state or Data outputs.
 */
package unnamed;
import androidx.work.impl.model.WorkSpec;

import android.annotation.SuppressLint;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

/**
 * Data Access Object for WorkSpec.
 */
@SuppressLint("UnknownNullness")
public interface WorkSpecDao {

    void insertWorkSpec(WorkSpec workSpec);

    WorkSpec getWorkSpecById(String id);

    List<WorkSpec> getAllWorkSpecsList();

    List<WorkSpec> getWorkSpecsByState(int state);

    int countByName(String name);

    int countWithTag(String tag);

    List<WorkSpec> getWorkSpecsWithLimit(int limit);

    List<WorkSpec.IdAndState> getWorkSpecStatesByTag(String tag);

    WorkInfo.State getStateFor(String id);

    List<Data> getDataFor(String id);

    List<String> getTagsFor(String id);

    void setOutput(String id, Data output);

    int setPeriodStart(String id, long startTime);

    void setOutputTime(String id, long endTime);

    /**
     * Takes ids as varargs, so one call can update several records; with no ids the array is
     * empty.
     */
    int updateStates(WorkInfo.State state, String... id);

    List<WorkSpec> getWorkSpecsBefore(long schedulingLimit);

    int countAll();

    void deleteById(String id);

    boolean hasUnfinishedWork();

    List<WorkSpec> getAllWorkSpecs();
}
