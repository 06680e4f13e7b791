/*
 * These tests call two presenters directly against the stub server, with no screen: one loads a
 * channel's content list, the other asks for recommendations. Replies supplies an implementation
 * of each wrapper's View interface, and the test reads its calls back by method name. setUp points
 * the API base URL at the stub and sets the JVM HTTP proxy to it, so requests to the
 * recommendation host reach the stub too. tearDown clears the proxy properties before it stops the
 * server.
 */
package com.solmelio.gansu.news;

import static org.junit.Assert.assertEquals;

import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.main.NewsCenterPlatPresenter;
import com.solmelio.gansu.dao.presenter.main.NewsRecFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsCenterPlatWrapper;
import com.solmelio.gansu.dao.wrapper.news.NewsRecFragmentWrapper;
import com.solmelio.gansu.me.Replies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListJobsTest {
    private StubServer stub;
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        stub = new StubServer(0);
        // Set before any presenter is built, so the requests go to this server.
        System.setProperty("api.base.url", stub.url("/"));
        // the recommendation host is reached through the stub server as an HTTP proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not route through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        stub.stop();
    }

    @Test
    public void handsChannelFeedToItsView() throws Exception {
        NewsRecFragmentPresenter presenter = new NewsRecFragmentPresenter(RuntimeEnvironment.getApplication(), replies.view(NewsRecFragmentWrapper.View.class));
        // start() is called before the request.
        presenter.start();
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("12");
        params.setPageNum(1);
        params.setPageSize(10);
        // Asks for page 1 of channel 12, 10 items per page. The first item the view receives is
        // n1201.
        presenter.requestNewsListResult(params);
        NewsContentResult result = replies.result("handleNewsListResult");
        assertEquals("n1201", result.getList().get(0).getId());
    }

    /** A refused recommendation request reaches the view as an error with the server's words. */
    @Test
    public void handsRecommendationErrorToItsView() throws Exception {
        NewsCenterPlatPresenter presenter = new NewsCenterPlatPresenter(RuntimeEnvironment.getApplication(), replies.view(NewsCenterPlatWrapper.View.class));
        presenter.start();
        NewsRecommendParams params = new NewsRecommendParams();
        // An api key the server does not accept, so it answers 401 "invalid api_key".
        params.setApikey("other-key");
        params.setScenario("hot_rec");
        params.setCount(10);
        presenter.requestNewsListResult(params);
        // await gives the call's method name followed by its arguments: code, then message.
        assertEquals(Arrays.asList("handleError", 401, "invalid api_key"), Arrays.asList(replies.await("handleError")));
    }
}
