/*
 * Text view that turns a list of markets into one summary line of provinces and their cities.
 * setMarketList() cancels the previous future, records the new task in currentTask and submits it
 * to ThreadPool. The task groups the area names on the pool thread and posts the finished text
 * through a shared MainExecutor. Only the task still recorded in currentTask may set the text, so
 * a result built for a replaced list is dropped.
 */
package com.synovia.crm.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.synovia.crm.app.person.talent.entity.Market;

import app.util.ThreadPool;

import com.yanzhenjie.kalle.util.MainExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 市场
 */
public class MarketTextView extends AppCompatTextView {

    private static final MainExecutor executor = new MainExecutor();

    /**
     * Future of the latest submitted task; it is cancelled on detach and when a new list arrives.
     */
    private Future<?> loadTask;

    /**
     * The latest task, compared by identity in the posted runnable so stale results are discarded.
     */
    private AreaSummaryTask currentTask;

    public MarketTextView(Context context) {
        super(context);
    }

    public MarketTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 显示数据
     *
     * @param markets {@link Market} market{@link List}
     */
    public void setMarketList(List<Market> markets) {
        if (loadTask != null) {
            // cancel(true) may interrupt the old task, but run() never checks for interruption, so
            // the currentTask comparison is what keeps an older result off screen.
            loadTask.cancel(true);
        }
        AreaSummaryTask task = new AreaSummaryTask(this, markets);
        currentTask = task;
        loadTask = ThreadPool.submit(task);
    }

    private static class AreaSummaryTask implements Runnable {

        private final List<Market> markets;
        private MarketTextView textView;

        AreaSummaryTask(MarketTextView textView, List<Market> markets) {
            this.textView = textView;
            this.markets = markets;
        }

        @Override
        public void run() {
            // A null or empty list, or one with no usable area names, returns without touching the
            // text, so the earlier text stays.
            if (this.markets == null || this.markets.isEmpty()) {
                return;
            }

            Map<String, List<String>> map = new HashMap<>(); // 格式:广东：深圳，广州，珠海
            for (Market market : this.markets) {
                String areaName = market.getAreaName();
                if (TextUtils.isEmpty(areaName))
                    continue;
                // Names are split on single spaces: the first token is the province and only the
                // second is kept as the city, and names with fewer than two tokens are skipped.
                // For example, 广东 深圳 and 广东 广州 both land in the 广东 list.
                String[] array = areaName.split(" "); // 格式:广东 深圳南山区科技园
                if (array.length < 2) { //格式不正确
                    continue;
                }
                String province = array[0];
                String city = array[1];
                List<String> citys = map.get(province);
                if (citys == null) {
                    citys = new ArrayList<>();
                    map.put(province, citys);
                }
                citys.add(city);
            }

            if (map.isEmpty()) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            // Provinces 广东 with 深圳 and 广州, and 湖南 with 长沙, give 广东：深圳，广州；湖南：长沙. The first group is
            // written without the ； separator. HashMap iteration sets the order of provinces,
            // while cities keep their list order.
            Iterator<Map.Entry<String, List<String>>> iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, List<String>> next = iterator.next();
                builder.append(next.getKey()).append("：");
                Iterator<String> cityIterator = next.getValue().iterator();
                if (cityIterator.hasNext()) {
                    builder.append(cityIterator.next());
                    while (cityIterator.hasNext()) {
                        builder.append("，").append(cityIterator.next());
                    }
                }
                while (iterator.hasNext()) {
                    next = iterator.next();
                    builder.append("；").append(next.getKey()).append("：");
                    cityIterator = next.getValue().iterator();
                    if (cityIterator.hasNext()) {
                        builder.append(cityIterator.next());
                        while (cityIterator.hasNext()) {
                            builder.append("，").append(cityIterator.next());
                        }
                    }
                }
            }

            // The text is applied through MainExecutor, not on the pool thread that built
            // it.
            executor.execute(() -> {
                if (textView.currentTask == this) {
                    textView.setText(builder.toString());
                }
            });
        }
    }
}
