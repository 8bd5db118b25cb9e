/*
 * Runs the anchor DAO through its pending and ready states on the app's database. Rows inserted
 * with id 0 come back as ids 1 to 4, and inserting id 2 again overwrites that row rather than
 * adding one. Marking, resetting and deleting by sets of ids then move rows in and out of the
 * pending set. The pending helper keys rows by id, so assertions compare id sets whatever order
 * the query returns.
 */
package app.anchor;

import static com.hm.TestUtil.onWorker;
import static org.junit.Assert.*;

import common.AnchorDao;
import common.AnchorEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AnchorDaoImplTest {
    private static AnchorEntity anchor(long id, int eventId, String json) {
        AnchorEntity a = new AnchorEntity();
        a.setId(id);
        a.setEventId(eventId);
        a.setExtendJson(json);
        a.setSdk(true);
        return a;
    }

    private static Map<Long, AnchorEntity> pending(AnchorDao dao) {
        Map<Long, AnchorEntity> byId = new TreeMap<>();
        for (AnchorEntity a : dao.getPendingAnchors()) byId.put(a.getId(), a);
        return byId;
    }

    private static Set<Long> ids(Long... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void anchorsMoveBetweenPendingAndReady() throws Exception {
        AnchorDao dao = AnchorDatabase.get(RuntimeEnvironment.getApplication()).anchorDao();
        onWorker(() -> {
            dao.insert(anchor(0, 11, null), anchor(0, 12, null), anchor(0, 13, null));
            // The id 0 row gets the next id, 4, while id 2 already exists. The count therefore
            // stays 4, and row 2 now carries event 22, the new JSON and the sdk mark.
            dao.insertAll(Arrays.asList(anchor(0, 14, null), anchor(2, 22, "new")));
            assertEquals(4, dao.countAll());
            AnchorEntity replaced = pending(dao).get(2L);
            assertEquals(22, replaced.getEventId());
            assertEquals("new", replaced.getExtendJson());
            assertTrue(replaced.isSdk());

            dao.markReadyByIds(ids(1L, 3L));
            assertEquals(2, dao.countPending());
            assertEquals(ids(2L, 4L), pending(dao).keySet());
            // Resetting only 3 leaves 1 ready, so pending becomes 2, 3 and 4.
            dao.resetStatesByIds(ids(3L));
            assertEquals(ids(2L, 3L, 4L), pending(dao).keySet());
            dao.markReadyByIds(ids(1L, 2L, 3L, 4L));
            dao.resetAllStates();
            assertEquals(4, dao.countPending());

            // Id 99 matches no row and is ignored. Only 2 and 3 are removed, leaving 1 and 4,
            // which are both pending after resetAllStates.
            dao.deleteByIds(ids(2L, 3L, 99L));
            assertEquals(2, dao.countAll());
            assertEquals(ids(1L, 4L), pending(dao).keySet());
            return null;
        });
    }
}
