/*
 * Data access for anchor rows: single-row writes, bulk state changes and deletes keyed by id sets,
 * and counts of pending and all rows.
 */
package common;

import java.util.List;
import java.util.Set;

/** Access to the {@code anchor} table. */
public interface AnchorDao {
    void insert(AnchorEntity... rows);

    void insertAll(List<AnchorEntity> rows);

    void delete(AnchorEntity row);

    void update(AnchorEntity row);

    void resetAllStates();

    void markReadyByIds(Set<Long> anchorIds);

    void resetStatesByIds(Set<Long> anchorIds);

    void deleteByIds(Set<Long> anchorIds);

    List<AnchorEntity> getPendingAnchors();

    long countPending();

    long countAll();
}
