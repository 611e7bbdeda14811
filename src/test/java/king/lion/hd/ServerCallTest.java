/*
 * Runs the movie-detail request task against the local test server, which is started once for the
 * class. The helper builds a request for one movie id and starts the task with an observer. That
 * observer records both the Retrofit response and the parsed response object, and the helper pumps
 * the host loop until the record is set. The test checks that a known id comes back as code 200
 * with its id parsed. It also checks that an unknown id still reaches onNext, with an unsuccessful
 * response and no parsed object.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.request.RequestDetail;
import com.facebook.internal.app.hd.network.response.ResponseDetail;
import com.facebook.internal.app.hd.network.task.TaskDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** A task's answer is parsed into its response class; a refused call still reaches onNext. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Returns an array holding the Retrofit Response at index 0 and what getResponseObject gave
     * inside onNext at index 1. It returns null if the 10-second wait ends without onNext being
     * called.
     */
    private static Object[] detail(String id) throws Exception {
        Movix movix = new Movix();
        movix.setId(id);
        TaskDetail task = new TaskDetail(new RequestDetail(movix));
        AtomicReference<Object[]> result = new AtomicReference<>();
        task.start(task.new SimpleObserver() {
            @Override
            public void onNext(Response response) {
                result.set(new Object[]{response, getResponseObject()});
            }
        });
        AppHost.runUntil(() -> result.get() != null, 10000);
        return result.get();
    }

    @Test
    public void detailIsParsedAndAnUnknownIdComesBackUnsuccessful() throws Exception {
        Object[] known = detail("1001");
        assertEquals(200, ((Response<?>) known[0]).code());
        assertEquals("1001", ((ResponseDetail) known[1]).getResult().getMovix().getId());

        Object[] unknown = detail("no-such-movie");
        assertFalse(((Response<?>) unknown[0]).isSuccessful());
        assertNull(unknown[1]);
    }
}
