/*
 * Lists the markets passed in its intent, grouped by province with their cities, in an expandable
 * list. onCreate injects the markets and finishes at once if there are none. It then groups them
 * off the main thread and hands the result to the MarketView presenter, which shows and fully
 * expands them.
 */
package com.synovia.crm.app.person.talent.profile;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.MarketArea;

import app.person.talent.list.MarketAreaPresenter;
import app.person.talent.list.MarketAreaView;
import app.base.BaseActivity;
import core.crm.base.task.BackgroundTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketActivity extends BaseActivity implements MarketAreaView {

    protected List<Market> markets;

    private MarketAreaPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_talent_market_list);

        // Must run before the null check below, since this is what sets markets.
        ARouter.getInstance().inject(this);

        mPresenter = new MarketView(this, this);

        if (markets == null || markets.isEmpty()) {
            finish();
            return;
        }

        new BackgroundTask<List<Market>, List<MarketArea>>(this, markets) {
            @Override
            public List<MarketArea> doInBackground(List<Market> parameter) {
                // Groups by the first two space-separated tokens of the area name: "Guangdong
                // Shenzhen" adds Shenzhen under Guangdong, while an empty name or a single token
                // is skipped. Cities are not deduplicated.
                Map<String, List<String>> areaMap = new HashMap<>();
                for (Market market : markets) {
                    String areaName = market.getAreaName();
                    if (TextUtils.isEmpty(areaName)) continue;
                    String[] names = areaName.split(" ");
                    if (names.length < 2) continue;
                    String province = names[0];
                    String city = names[1];
                    List<String> cityList = areaMap.get(province);
                    if (cityList == null) {
                        cityList = new ArrayList<>();
                        areaMap.put(province, cityList);
                    }
                    cityList.add(city);
                }

                // HashMap iteration decides the province order, so it need not match the order of
                // the input markets.
                List<MarketArea> areas = new ArrayList<>();
                for (Map.Entry<String, List<String>> entry : areaMap.entrySet()) {
                    MarketArea area = new MarketArea();
                    area.setProvince(entry.getKey());
                    area.setCityList(entry.getValue());

                    areas.add(area);
                }
                return areas;
            }

            @Override
            public void onResult(List<MarketArea> areas) {
                // Areas are set before expanding, because expandAllAreas counts groups from the
                // adapter.
                mPresenter.showMarketAreas(areas);
                mPresenter.expandAllAreas();
            }
        }.execute();
    }
}
