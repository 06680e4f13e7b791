package com.solmelio.gansu.news;

import static org.junit.Assert.assertEquals;

import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.main.NewsCenterPlatPresenter;
import com.solmelio.gansu.dao.presenter.main.NewsRecFragmentPresenter;
import com.solmelio.gansu.dao.presenter.news.NewsDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsCenterPlatWrapper;
import com.solmelio.gansu.dao.wrapper.news.DetailWrapper;
import com.solmelio.gansu.dao.wrapper.news.NewsRecFragmentWrapper;
import com.solmelio.gansu.me.Replies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListJobsTest {
    private StubServer stub;
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        stub = new StubServer(0);
        System.setProperty("api.base.url", stub.url("/"));
        // the recommendation host is reached through the stub server as an HTTP proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        stub.stop();
    }

    private static List<String> ids(NewsContentResult result) {
        List<String> ids = new ArrayList<>();
        for (NewsItemBean item : result.getList()) ids.add(item.getId());
        return ids;
    }

    /** The body NewsCenterPlatFragment sends for its hot-recommendation channel. */
    private static NewsRecommendParams recommend(String apiKey) {
        NewsRecommendParams params = new NewsRecommendParams();
        NewsRecommendParams.ContextInfoDTO context = new NewsRecommendParams.ContextInfoDTO();
        context.setChannel_id("11");
        context.setDevice_id(null);
        context.setSite_id("100");
        context.setSession_id("u1001");
        context.setPlacement_id("hot_rec");
        params.setContext_info(context);
        params.setApikey(apiKey);
        params.setCount(10);
        params.setScenario("hot_rec");
        params.setUser_id(null);
        params.setUser_id_arr(new ArrayList<>(Arrays.asList("u1001", "device-1")));
        params.setWithScore(false);
        params.setItem_id(null);
        return params;
    }

    @Test
    public void recommendsMostPraisedNewsNotYetGiven() throws Exception {
        NewsCenterPlatPresenter presenter = new NewsCenterPlatPresenter(RuntimeEnvironment.getApplication(), replies.view(NewsCenterPlatWrapper.View.class));
        presenter.start();
        presenter.requestNewsListResult(recommend("YOUR_RECOMMEND_API_KEY"));
        NewsContentResult first = replies.result("handleNewsListResult");
        assertEquals(Arrays.asList("n1211", "n1204", "n1501", "n1202", "n1502", "n1203", "n1210", "n1206", "n12101", "n1207"), ids(first));
        assertEquals("酒泉卫星发射中心开放日预约启动", first.getList().get(0).getTitle());

        presenter.requestNewsListResult(recommend("YOUR_RECOMMEND_API_KEY"));
        assertEquals(Arrays.asList("n1201", "n1208", "n1212", "n1209", "n1205", "n12201"), ids(replies.result("handleNewsListResult")));
        presenter.requestNewsListResult(recommend("YOUR_RECOMMEND_API_KEY"));
        assertEquals(0, replies.<NewsContentResult>result("handleNewsListResult").getList().size());

        presenter.requestNewsListResult(recommend("other-key"));
        assertEquals(Arrays.asList("handleError", 401, "invalid api_key"), Arrays.asList(replies.await("handleError")));
    }

    /** An article's related request (WebDetailFragment's) is answered from the article's channel. */
    @Test
    public void recommendsTheRelatedOfTheItemAsked() throws Exception {
        NewsDetailPresenter presenter = new NewsDetailPresenter(RuntimeEnvironment.getApplication(), replies.view(DetailWrapper.View.class));
        presenter.start();
        NewsRecommendParams params = recommend("YOUR_API_KEY");
        params.setScenario("related_rec");
        params.setItem_id("a1601");
        params.setCount(3);
        presenter.requestRelatedContent(params);
        assertEquals(Arrays.asList("v1603", "m1604", "a1602"), ids(replies.result("handleRelatedContent")));
        params.setItem_id("n1501");
        presenter.requestRelatedContent(params);
        assertEquals(Arrays.asList("n1502"), ids(replies.result("handleRelatedContent")));
    }

    @Test
    public void listsChannelNewsNewestFirstByPage() throws Exception {
        NewsRecFragmentPresenter presenter = new NewsRecFragmentPresenter(RuntimeEnvironment.getApplication(), replies.view(NewsRecFragmentWrapper.View.class));
        presenter.start();
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("12");
        params.setPageNum(1);
        params.setPageSize(10);
        presenter.requestNewsListResult(params);
        assertEquals(Arrays.asList("n1201", "n1202", "n1203", "n1204", "n1205", "n1206", "n1207", "n1208", "n1209", "n1210"),
                ids(replies.result("handleNewsListResult")));
        params.setPageNum(2);
        presenter.requestNewsListResult(params);
        assertEquals(Arrays.asList("n1211", "n1212"), ids(replies.result("handleNewsListResult")));
        params.setChannelId("122");
        params.setPageNum(1);
        presenter.requestNewsListResult(params);
        assertEquals(Arrays.asList("n12201"), ids(replies.result("handleNewsListResult")));

        GetNewsBySiteCodeParams byCode = new GetNewsBySiteCodeParams();
        byCode.setChannelCode("sports");
        byCode.setPageNum(1);
        presenter.requestNewsBySiteCode(byCode);
        assertEquals(Arrays.asList("n1501", "n1502"), ids(replies.result("handleNewsListResult")));
    }
}
