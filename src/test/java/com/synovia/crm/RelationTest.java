package com.synovia.crm;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.launcher.relation.RelationFragment;
import app.message.list.MessageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 13 and 70-73: the messages, circle and team tab; sharing, the WeChat callback, push services, DingTalk. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {

    private static int users;
    private JSONObject me;
    private JSONObject group;
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.prepareDevice();
        String mobile;
        synchronized (RelationTest.class) {
            mobile = "1370000000" + (users++);
        }
        me = AppDriver.server().seedUser(mobile, "secret13", "Circle Seller");
        group = AppDriver.server().seed("groups", new JSONObject(Map.of("name", "North team " + mobile)));
        AppDriver.signIn(mobile, "secret13");
    }

    private RelationFragment relationTab() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.selectTab(1);
        AppDriver.idle();
        return (RelationFragment) launcher.fragments.get(1);
    }

    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppDriver.textsOf(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void messagesListFromServerAndOpeningOneMarksItReadAndRoutesIt() {
        JSONObject notice = AppDriver.server().seed("notices", new JSONObject(Map.of("title", "Quarter targets")));
        JSONObject message = AppDriver.server().seed("messages", new JSONObject(Map.of("title", "New notice", "content",
                "Quarter targets are out", "type", 3, "is_read", 0,
                "url", JSON.parseObject("{\"type\":3,\"data\":\"" + notice.getString("id") + "\"}"))));
        AppDriver.server().seed("messages", new JSONObject(Map.of("title", "Order shipped", "content", "Order 77 shipped",
                "type", 1, "is_read", 0)));

        RelationFragment relation = relationTab();
        MessageFragment messages = (MessageFragment) relation.menuItems.get(0);
        AppDriver.idleUntil(() -> messages.messages != null && messages.orderMessage != null);
        RecyclerView list = messages.getView().findViewById(R.id.recycler_view);
        AppDriver.idle();
        List<String> texts = AppDriver.textsOf(list);
        assertTrue(texts.toString(), texts.contains("Quarter targets are out"));
        assertTrue(texts.contains("Order 77 shipped"));

        rowWith(list, "Quarter targets are out").performClick();
        AppDriver.idleUntil(() -> "1".equals(stored("messages", message.getString("id")).getString("is_read")));
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.message.notice.DetailActivity.class, detail.getClass());
        assertEquals(notice.getString("id"), detail.getIntent().getStringExtra("KEY_NOTICE_ID"));
    }

    static JSONObject stored(String resource, String id) {
        for (JSONObject record : AppDriver.server().records(resource)) {
            if (record.getString("id").equals(id)) {
                return record;
            }
        }
        return null;
    }
}
