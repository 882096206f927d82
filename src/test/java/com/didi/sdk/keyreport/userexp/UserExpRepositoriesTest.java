/*
 * Checks that the user-experience repositories send each call with the expected HTTP method and
 * path, and return the decoded reply through a Recorder callback. A LocalServer is started before
 * each test and closed after it. It answers every request with status 200 and an empty JSON
 * object. run() drives one call, checks the request the server received, then waits for the
 * callback. The last test switches the server to status 500 to show that a failed request reaches
 * onFailure and never sets a result.
 */
package com.didi.sdk.keyreport.userexp;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.sdk.foundation.net.LocalServer;
import com.didi.sdk.keyreport.tools.RpcServiceEventVote;
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail;
import com.didi.sdk.keyreport.userexp.entry.*;
import com.didi.sdk.keyreport.userexp.rpc.UserEXPRepository;
import com.didi.sdk.keyreport.userexp.rpc.UserExpCarCircleRepository;
import com.didi.sdk.keyreport.userexp.rpc.UserExpCommentRepository;
import com.didichuxing.foundation.rpc.Recorder;
import com.didichuxing.foundation.rpc.RpcFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class UserExpRepositoriesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The map is a mutable copy of a one-entry map, because the fetch methods take a HashMap;
     * every fetch gets the same page=1 params.
     */
    private final HashMap<String, Object> params = new HashMap<>(Collections.singletonMap("page", "1"));
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        server.replyToOthers(200, "{}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Runs one repository call and returns the result it delivered. The request is taken from the
     * server and checked before the wait, so a wrong method or path fails at once rather than
     * after the wait. The wait ends only once the Recorder holds a result or a failure; if a
     * failure ends it, the returned value is null.
     */
    private <T> T run(Consumer<Recorder<T>> call, String method, String path) throws Exception {
        Recorder<T> recorder = new Recorder<>();
        call.accept(recorder);
        LocalServer.Hit request = server.next();
        assertEquals(method, request.getMethod());
        assertEquals(path, request.getPath());
        recorder.await(server);
        return recorder.result;
    }

    @Test
    public void carCirclePostsCommentsAndLikes() throws Exception {
        UserExpCarCircleServiceLocator locator = UserExpCarCircleServiceLocator.Companion.getInstance();
        // The locator is a singleton: two getInstance calls give the same object.
        assertSame(locator, UserExpCarCircleServiceLocator.Companion.getInstance());
        UserExpCarCircleRepository repository = locator.getCarCircleRepository(context);
        assertNotNull(this.<ExpPostCommentEntry>run(cb -> repository.postExpComment(new ExpPostCommentRequest(), cb),
                "POST", "/userexp/comment/post"));
        assertNotNull(this.<ExpPostCommentEntry>run(cb -> repository.addExpGreat(new ExpGreatRequest(), cb),
                "POST", "/userexp/great/add"));
        assertNotNull(this.<ExpPostCommentEntry>run(cb -> repository.delExpGreat(new ExpGreatRequest(), cb),
                "POST", "/userexp/great/del"));
    }

    @Test
    public void commentsAndVotesAreFetched() throws Exception {
        UserExpCommentServiceLocator locator = UserExpCommentServiceLocator.Companion.getInstance();
        // getInstance on the comment locator hands back a CommentServiceLocator, which this
        // assertion pins.
        assertTrue(locator instanceof CommentServiceLocator);
        UserExpCommentRepository repository = locator.getCommentRepository(context);
        assertNotNull(this.<ExpCommentResult>run(cb -> repository.fetchCommentList(params, cb), "GET", "/userexp/comment/list"));
        assertNotNull(this.<ExpCommentConfig>run(cb -> repository.fetchCommentConfig(params, cb), "GET", "/userexp/comment/config"));
        // The vote repository is built by hand over a service from RpcFactory, yet its request is
        // still expected at the local server's path.
        UserEXPRepository votes = new UserEXPRepository(
                new RpcFactory(context).createService(RpcServiceEventVote.class, "https://lambda.example/"));
        assertNotNull(this.<EventVoteDetail>run(cb -> votes.fetchEventVoteDetail(params, cb), "GET", "/userexp/event/vote/detail"));
    }

    @Test
    public void failedRequestReachesFailure() throws Exception {
        server.replyToOthers(500, "");
        Recorder<ExpPostCommentEntry> recorder = new Recorder<>();
        UserExpCarCircleServiceLocator.Companion.getInstance().getCarCircleRepository(context)
                .postExpComment(new ExpPostCommentRequest(), recorder);
        // No run() is used here because no result is expected; the wait ends when the failure is
        // set.
        recorder.await(server);
        assertNotNull(recorder.failure);
        assertNull(recorder.result);
    }
}
