/*
 * Logs in and checks that the repository then holds a token, a user id and the agent_admin role. A
 * balance call succeeds while the session is held. After UserPreferences.clear() the same call
 * fails with 401.
 */
package com.teltefen.crm.data;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.data.model.Balance;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import org.junit.Test;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The session: kept at login, sent with each call by TokenInterceptor, ended by clear(). */
public class SessionTest extends AppTestBase {

    @Test
    public void loginKeepsTheSessionThatOpensServerCallsUntilCleared() {
        logIn("13800000001", "admin123");
        DataRepository repository = DataRepository.getInstance(app);
        assertFalse(repository.getToken().isEmpty());
        assertFalse(repository.getUserId().isEmpty());
        assertEquals("agent_admin", repository.getRole());

        TestObserver<Balance> accepted = repository.balance().test();
        idle();
        // The logged-in account's balance in the server fixture is 500000.
        assertEquals(500000, accepted.values().get(0).getBalance());

        UserPreferences.getInstance(app).clear();
        // The token becomes empty after clearing preferences, which shows the repository reads it
        // from UserPreferences rather than keeping its own copy.
        assertTrue(repository.getToken().isEmpty());
        TestObserver<Balance> refused = repository.balance().test();
        idle();
        // The same call without a token is refused by the server with 401, not failed locally.
        refused.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }
}
