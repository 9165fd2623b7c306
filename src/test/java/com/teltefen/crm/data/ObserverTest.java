/*
 * Checks how ResponseObserver and RequestObserver report server outcomes on a real LoginActivity.
 * Errors are fed in with Observable.error, and after idle() the test reads the toast or the latest
 * dialog. The observers built by observer() record each onFinish flag in a shared list that the
 * first test inspects.
 */
package com.teltefen.crm.data;

import android.app.Dialog;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** How a screen hears of a server answer: the server's message, relogin, a lost connection. */
public class ObserverTest extends AppTestBase {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty in every test.
     */
    private final List<Boolean> finished = new ArrayList<>();

    @Test
    public void failuresAreToldToTheUserAndReportedAsNotDone() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On a 400 reply, the message field of the JSON body is what the user sees.
        Observable.error(httpError(400, "{\"status\":400,\"message\":\"请输入店铺名称\"}")).subscribe(observer(screen, true));
        idle();
        assertEquals("请输入店铺名称", toast());

        // An IOException gets the fixed network-failure text, not anything from the exception.
        Observable.error(new IOException()).subscribe(observer(screen, true));
        idle();
        assertEquals("网络连接失败,请稍后重试", toast());

        // A 401 opens a relogin dialog rather than a toast.
        Observable.error(httpError(401, "{}")).subscribe(observer(screen, true));
        idle();
        Dialog relogin = ShadowDialog.getLatestDialog();
        assertEquals("请重新登录", ((TextView) relogin.findViewById(android.R.id.message)).getText().toString());
        // All three failures reached onFinish, and the first reported false.
        assertEquals(3, finished.size());
        assertEquals(false, finished.get(0));
    }

    @Test
    public void aSilentObserverShowsNothingAndADoneRequestShowsItsMessage() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With shouldShowError false, a failure shows no toast at all.
        Observable.error(new IOException()).subscribe(observer(screen, false));
        idle();
        assertNull(toast());

        // A Completable that simply completes makes RequestObserver toast whatever
        // getSuccessMessage returns.
        Completable.complete().subscribe(new RequestObserver(screen) {
            @Override
            protected String getSuccessMessage() {
                return "删除成功";
            }
        });
        idle();
        assertEquals("删除成功", toast());
    }

    private ResponseObserver<Object> observer(LoginActivity screen, boolean showError) {
        return new ResponseObserver<Object>(screen) {
            @Override
            protected void onFinish(boolean success) {
                finished.add(success);
            }

            @Override
            protected boolean shouldShowError() {
                return showError;
            }
        };
    }

    /**
     * Builds the exception Retrofit raises for an error reply. Response.error rejects codes below
     * 400, so only error codes may be passed.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }
}
